package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Argument-free getPracticeList; the result arrives only through the returned Observable.
 */
public interface CollectContract extends RemoteApi {

    Observable getPracticeList();
}
