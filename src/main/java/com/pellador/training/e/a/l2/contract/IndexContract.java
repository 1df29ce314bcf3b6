package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Offers lookup by String text or by int index, each returning Observable.
 */
public interface IndexContract extends RemoteApi {

    Observable fetchQuestionList(String text);

    Observable fetchByIndex(int index);
}
