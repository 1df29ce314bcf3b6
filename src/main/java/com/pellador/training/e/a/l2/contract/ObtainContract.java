package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Argument-free call; results arrive only through the returned Observable.
 */
public interface ObtainContract extends RemoteApi {

    Observable fetchGuide();
}
