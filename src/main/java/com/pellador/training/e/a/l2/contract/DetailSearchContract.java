package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Two argument-free loads and one text search, each returning Observable.
 */
public interface DetailSearchContract extends RemoteApi {

    Observable getInfo();

    Observable getCredential();

    Observable uploadState(String text);
}
