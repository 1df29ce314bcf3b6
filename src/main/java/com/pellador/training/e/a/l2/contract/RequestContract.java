package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Argument-free request; the result arrives only through the returned Observable.
 */
public interface RequestContract extends RemoteApi {

    Observable request();
}
