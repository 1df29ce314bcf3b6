package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * All three calls take (first, second) Strings in the same order.
 */
public interface PairBindContract extends RemoteApi {

    z savePair(String first, String second);

    z loadPair(String first, String second);

    z bindPair(String first, String second);
}
