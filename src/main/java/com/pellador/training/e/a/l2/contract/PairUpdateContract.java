package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * editPair, savePair and loadPair share one (first, second) String signature.
 */
public interface PairUpdateContract extends RemoteApi {

    Observable editPair(String first, String second);

    Observable savePair(String first, String second);

    Observable loadPair(String first, String second);
}
