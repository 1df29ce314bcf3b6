package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Single String in; the answer arrives only through the returned Observable.
 */
public interface ExchangeContract extends RemoteApi {

    Observable fetchFeedBack(String text);
}
