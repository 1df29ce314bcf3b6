package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Two argument-free exam list loads; each result arrives only through its returned Observable.
 */
public interface ListContract extends RemoteApi {

    Observable fetchCompletedExams();

    Observable fetchUndoExams();
}
