package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * fetchByText has the same signature as in IndexContract and TextDetailContract.
 */
public interface TextFetchContract extends RemoteApi {

    Observable fetchByText(String text);
}
