/*
 * Implements PairWriteContract with three ApiService calls: fetch practice questions, collect a
 * question, and submit a correction. Each call builds a fresh service from
 * ImageLoader.getRetrofit() and puts the current token first.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.PairWriteContract;
import io.reactivex.Observable;

public class ClassRemoteSource implements PairWriteContract {
    @Override
    public Observable getPracticeQuestions(String score, String examId) {
        // score and examId fill, in that order, the two slots after the token in
        // userCategoryQuestion.
        return ImageLoader.getRetrofit().create(ApiService.class).userCategoryQuestion(PelladorApplication.getInstance().getToken(), score, examId);
    }

    @Override
    public Observable collectExamQuestion(String feedbackId, String gears) {
        // Collecting and correcting both send feedbackId and gears, in the same order, after the
        // token.
        return ImageLoader.getRetrofit().create(ApiService.class).questionCollect(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable correctQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).questionCorrection(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }


}
