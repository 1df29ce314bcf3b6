package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Single argument-free load; same signature as BasicsLoadContract.getInfo.
 */
public interface BasicsContract extends RemoteApi {

    Observable getInfo();
}
