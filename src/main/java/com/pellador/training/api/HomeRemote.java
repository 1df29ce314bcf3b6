/*
 * Backs OverviewContract with two requests that carry the token: getQuestionList for the question
 * list, and errorQuestionDelete with an int argument.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.OverviewContract;

public class HomeRemote implements OverviewContract {
    @Override
    public io.reactivex.Observable fetchMyQuestions() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getQuestionList(PelladorApplication.getInstance().getToken());
    }

    /**
     * i follows the token unchanged. OrderRemote.fetchByIndex makes this same request.
     */
    @Override
    public io.reactivex.Observable deleteQuestion(int i) {
        return ImageLoader.getInstance().create(ApiService.class)
                .errorQuestionDelete(PelladorApplication.getInstance().getToken(), i);
    }
}
