/*
 * Implements PairPageContract with three token-bearing calls: correct a question, collect a
 * question, and list the collected wrong questions.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.PairPageContract;
import io.reactivex.Observable;

public class ScoreRemoteSource implements PairPageContract {
    @Override
    public Observable correctQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).questionCorrection(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable collectExamQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).questionCollect(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable listCollectedErrorQuestions(int size, int page) {
        // This list comes from getExamCollectQuestionList rather than userCategoryQuestion, and
        // size and page are ints in that order.
        return ImageLoader.getRetrofit().create(ApiService.class).getExamCollectQuestionList(PelladorApplication.getInstance().getToken(), size, page);
    }


}
