package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * All four pair methods take (first, second) Strings; swapped arguments compile unnoticed.
 */
public interface PairEditContract extends RemoteApi {

    z createPair(String first, String second);

    z updatePair(String first, String second);

    z deletePair(String first, String second);

    z queryOne(String text);

    z queryTwo(String text);
}
