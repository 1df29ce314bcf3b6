package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * All three calls take (first, second) Strings in the same order.
 */
public interface PairJoinContract extends RemoteApi {

    z joinPair(String first, String second);

    z savePair(String first, String second);

    z loadPair(String first, String second);
}
