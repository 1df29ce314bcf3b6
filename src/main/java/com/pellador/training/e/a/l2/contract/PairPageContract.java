package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * fetchPage takes two ints by position; swapping them still compiles.
 */
public interface PairPageContract extends RemoteApi {

    Observable fetchPage(int first, int second);

    Observable savePair(String first, String second);

    Observable loadPair(String first, String second);
}
