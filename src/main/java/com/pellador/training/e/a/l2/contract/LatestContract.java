package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * getMessageDetail takes one int; getMessageData takes no arguments.
 */
public interface LatestContract extends RemoteApi {

    Observable getMessageDetail(int value);

    Observable getMessageData();
}
