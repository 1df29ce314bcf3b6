/*
 * Two two-String calls and a single-String removal, each returning a raw Observable.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface PairContract extends RemoteApi {

    Observable savePair(String first, String second);

    Observable removeOne(String text);

    Observable loadPair(String first, String second);
}
