/*
 * RemoteApi contract with a single parameterless call whose result comes back as a raw Observable.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Same argument-free getInfo as BasicsContract.
 */
public interface BasicsLoadContract extends RemoteApi {

    Observable getInfo();
}
