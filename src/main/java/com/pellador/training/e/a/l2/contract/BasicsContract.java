package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Single argument-free load; same signature as BasicsLoadContract.loadBasics.
 */
public interface BasicsContract extends RemoteApi {

    Observable loadBasics();
}
