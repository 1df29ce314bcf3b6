package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Single int argument; same signature as LatestContract.fetchByValue.
 */
public interface ValueFetchContract extends RemoteApi {

    Observable fetchByValue(int value);
}
