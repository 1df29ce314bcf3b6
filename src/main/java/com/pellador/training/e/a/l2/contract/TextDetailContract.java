package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Text fetch plus basics and details loads, matching the same methods in LongFormContract.
 */
public interface TextDetailContract extends RemoteApi {

    z fetchByText(String text);

    z loadBasics();

    z loadDetails();
}
