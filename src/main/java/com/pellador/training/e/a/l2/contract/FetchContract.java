package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Argument-free fetchAgreements; callers cannot pass paging or filter values through it.
 */
public interface FetchContract extends RemoteApi {

    Observable fetchAgreements();
}
