package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * savePair, loadPair and verifyPair all take (first, second) in the same order.
 */
public interface PairVerifyContract extends RemoteApi {

    z savePair(String first, String second);

    z loadPair(String first, String second);

    z verifyPair(String first, String second);
}
