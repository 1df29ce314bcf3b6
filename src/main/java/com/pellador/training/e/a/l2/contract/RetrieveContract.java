package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Argument-free coursewareList; results arrive only through the returned Observable.
 */
public interface RetrieveContract extends RemoteApi {

    Observable coursewareList();
}
