package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Text fetch plus basics and details loads, matching the same methods in LongFormContract.
 */
public interface TextDetailContract extends RemoteApi {

    Observable fetchByText(String text);

    Observable loadBasics();

    Observable loadDetails();
}
