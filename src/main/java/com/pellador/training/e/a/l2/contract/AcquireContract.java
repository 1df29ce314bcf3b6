package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Argument-free getLearnPage; the result arrives only through the returned Observable.
 */
public interface AcquireContract extends RemoteApi {

    Observable getLearnPage();
}
