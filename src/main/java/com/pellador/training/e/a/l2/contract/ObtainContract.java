package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Argument-free call; results arrive only through the returned z.
 */
public interface ObtainContract extends RemoteApi {

    z obtain();
}
