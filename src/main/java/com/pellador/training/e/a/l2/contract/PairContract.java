package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * first and second are both Strings, so a swapped call still compiles.
 */
public interface PairContract extends RemoteApi {

    z savePair(String first, String second);

    z removeOne(String text);

    z loadPair(String first, String second);
}
