package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Argument-free retrieve; results arrive only through the returned z.
 */
public interface RetrieveContract extends RemoteApi {

    z retrieve();
}
