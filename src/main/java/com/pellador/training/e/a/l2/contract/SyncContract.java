package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Argument-free call; its only result is the returned z.
 */
public interface SyncContract extends RemoteApi {

    z sync();
}
