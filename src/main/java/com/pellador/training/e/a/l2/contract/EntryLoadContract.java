package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Single argument-free load; the result arrives only through the returned Observable.
 */
public interface EntryLoadContract extends RemoteApi {

    Observable getRegisteredInfoPage();
}
