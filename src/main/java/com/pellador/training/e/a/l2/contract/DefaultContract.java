package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Argument-free load of the practice error list; the result arrives only through the returned
 * Observable.
 */
public interface DefaultContract extends RemoteApi {

    Observable fetchPracticeErrors();
}
