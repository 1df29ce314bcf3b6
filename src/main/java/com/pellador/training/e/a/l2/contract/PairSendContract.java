package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * sendPair's two Strings are positional; a swapped call compiles unnoticed.
 */
public interface PairSendContract extends RemoteApi {

    z sendPair(String first, String second);
}
