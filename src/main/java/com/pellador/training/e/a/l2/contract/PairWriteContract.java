package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * getPracticeQuestions and collectExamQuestion share one signature; a swapped pair still compiles.
 */
public interface PairWriteContract extends RemoteApi {

    Observable getPracticeQuestions(String first, String second);

    Observable collectExamQuestion(String first, String second);

    Observable correctQuestion(String first, String second);
}
