package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * All three calls take (first, second) Strings in the same order.
 */
public interface PairJoinContract extends RemoteApi {

    Observable joinPair(String first, String second);

    Observable savePair(String first, String second);

    Observable loadPair(String first, String second);
}
