package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * writePair and savePair share one signature; a swapped pair still compiles.
 */
public interface PairWriteContract extends RemoteApi {

    z writePair(String first, String second);

    z savePair(String first, String second);

    z loadPair(String first, String second);
}
