package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Single int argument; same parameter type as LatestContract.getMessageDetail.
 */
public interface ValueFetchContract extends RemoteApi {

    Observable getMessageDetail(int value);
}
