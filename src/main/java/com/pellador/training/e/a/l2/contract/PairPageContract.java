package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * listCollectedErrorQuestions takes two ints by position; swapping them still compiles.
 */
public interface PairPageContract extends RemoteApi {

    Observable listCollectedErrorQuestions(int first, int second);

    Observable correctQuestion(String first, String second);

    Observable collectExamQuestion(String first, String second);
}
