package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Single-text fetch; the result arrives only through the returned Observable.
 */
public interface TextFetchContract extends RemoteApi {

    Observable fetchExamAnalysis(String text);
}
