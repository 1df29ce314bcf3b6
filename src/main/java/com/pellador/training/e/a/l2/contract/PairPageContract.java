package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * fetchPage takes two ints by position; swapping them still compiles.
 */
public interface PairPageContract extends RemoteApi {

    z fetchPage(int first, int second);

    z savePair(String first, String second);

    z loadPair(String first, String second);
}
