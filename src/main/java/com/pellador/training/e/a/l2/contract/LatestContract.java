package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * fetchByValue matches ValueFetchContract; loadLatest takes no arguments.
 */
public interface LatestContract extends RemoteApi {

    Observable fetchByValue(int value);

    Observable loadLatest();
}
