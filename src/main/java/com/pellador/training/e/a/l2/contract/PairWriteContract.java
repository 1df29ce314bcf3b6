package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * writePair and savePair share one signature; a swapped pair still compiles.
 */
public interface PairWriteContract extends RemoteApi {

    Observable writePair(String first, String second);

    Observable savePair(String first, String second);

    Observable loadPair(String first, String second);
}
