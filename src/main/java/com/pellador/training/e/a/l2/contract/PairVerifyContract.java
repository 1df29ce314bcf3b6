package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * savePair, loadPair and verifyPair all take (first, second) in the same order.
 */
public interface PairVerifyContract extends RemoteApi {

    Observable savePair(String first, String second);

    Observable loadPair(String first, String second);

    Observable verifyPair(String first, String second);
}
