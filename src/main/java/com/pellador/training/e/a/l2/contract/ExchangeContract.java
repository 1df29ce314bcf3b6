package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Single String in; the answer arrives only through the returned z.
 */
public interface ExchangeContract extends RemoteApi {

    z exchangeText(String text);
}
