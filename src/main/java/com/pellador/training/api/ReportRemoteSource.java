/*
 * Implements PairUpdateContract with three token-bearing calls: correct a question, fetch practice
 * questions, and collect a question. Each method builds an ApiService from
 * ImageLoader.getRetrofit() and returns its Observable.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.PairUpdateContract;
import io.reactivex.Observable;

public class ReportRemoteSource implements PairUpdateContract {


    @Override
    public Observable correctQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).questionCorrection(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable getPracticeQuestions(String size, String page) {
        // Unlike ClassRemoteSource.getPracticeQuestions, whose two slots receive score and examId,
        // this method sends size and page there.
        return ImageLoader.getRetrofit().create(ApiService.class).userCategoryQuestion(PelladorApplication.getInstance().getToken(), size, page);
    }

    @Override
    public Observable collectExamQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).questionCollect(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }
}
