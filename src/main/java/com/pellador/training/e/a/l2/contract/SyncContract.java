package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Argument-free call; its only result is the returned Observable.
 */
public interface SyncContract extends RemoteApi {

    Observable fetchExamResultList();
}
