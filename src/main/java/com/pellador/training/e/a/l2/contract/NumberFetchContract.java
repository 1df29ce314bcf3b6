package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Same single fetchByNumber(int) signature as NumberLookupContract.
 */
public interface NumberFetchContract extends RemoteApi {

    z fetchByNumber(int value);
}
