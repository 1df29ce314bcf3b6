package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Argument-free getPracticesData; the result arrives only through the returned Observable.
 */
public interface RequestContract extends RemoteApi {

    Observable getPracticesData();
}
