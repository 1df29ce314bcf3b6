package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Single getProfessionDetail(int); same parameter type as NumberLookupContract.
 */
public interface NumberFetchContract extends RemoteApi {

    Observable getProfessionDetail(int value);
}
