package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Argument-free acquire; the result arrives only through the returned z.
 */
public interface AcquireContract extends RemoteApi {

    z acquire();
}
