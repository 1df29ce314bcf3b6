package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Same fetchByNumber(int) signature as NumberFetchContract.
 */
public interface NumberLookupContract extends RemoteApi {

    Observable fetchByNumber(int value);
}
