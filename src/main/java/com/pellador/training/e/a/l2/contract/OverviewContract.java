package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * deleteQuestion takes an int; fetchMyQuestions takes no arguments.
 */
public interface OverviewContract extends RemoteApi {

    Observable deleteQuestion(int index);

    Observable fetchMyQuestions();
}
