package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * submitVersionUpdate's two Strings are positional; a swapped call compiles unnoticed.
 */
public interface PairNotifyContract extends RemoteApi {

    Observable submitVersionUpdate(String first, String second);
}
