package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * correctQuestion, getPracticeQuestions and collectExamQuestion share one (first, second) String
 * signature.
 */
public interface PairUpdateContract extends RemoteApi {

    Observable correctQuestion(String first, String second);

    Observable getPracticeQuestions(String first, String second);

    Observable collectExamQuestion(String first, String second);
}
