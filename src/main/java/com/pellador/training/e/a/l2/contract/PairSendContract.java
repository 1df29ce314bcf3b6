package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * modifyPassword's two Strings are positional; a swapped call compiles unnoticed.
 */
public interface PairSendContract extends RemoteApi {

    Observable modifyPassword(String first, String second);
}
