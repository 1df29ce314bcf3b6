package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Single argument-free load; same signature as BasicsLoadContract.loadBasics.
 */
public interface BasicsContract extends RemoteApi {

    z loadBasics();
}
