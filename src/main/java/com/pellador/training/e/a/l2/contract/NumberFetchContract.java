package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Same single fetchByNumber(int) signature as NumberLookupContract.
 */
public interface NumberFetchContract extends RemoteApi {

    Observable fetchByNumber(int value);
}
