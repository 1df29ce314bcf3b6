package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Single fetchCourseCategory(int); same parameter type as NumberFetchContract.
 */
public interface NumberLookupContract extends RemoteApi {

    Observable fetchCourseCategory(int value);
}
