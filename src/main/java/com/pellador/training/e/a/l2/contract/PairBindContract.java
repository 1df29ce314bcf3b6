/*
 * Three calls sharing one (String, String) signature. A pair passed in the wrong order compiles
 * without warning.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface PairBindContract extends RemoteApi {

    Observable correction(String first, String second);

    Observable examCollect(String first, String second);

    Observable getShortAnswerData(String first, String second);
}
