package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * editPair, savePair and loadPair share one (first, second) String signature.
 */
public interface PairUpdateContract extends RemoteApi {

    z editPair(String first, String second);

    z savePair(String first, String second);

    z loadPair(String first, String second);
}
