package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import io.reactivex.Observable;

public interface QuestionApi extends RemoteApi {
    Observable saveAnswer(String id, String answer);

    /**
     * collectError and getAnswerRecords both take the same name and id pair, in that order.
     */
    Observable collectError(String name, String id);

    Observable getAnswerRecords(String name, String id);

    Observable getQuestionCount();

    Observable getQuestionTypes();
}
