package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.QuestionDataSource;
import io.reactivex.Observable;

/**
 * Same three calls as ReportRemoteSource and CollectionRemoteSource, each sending the token read
 * at call time.
 */
public class QuestionRemoteSource implements QuestionDataSource {
    @Override
    public Observable correctQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).correctQuestion(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable collectExamQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).collectExamQuestion(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable getPracticeQuestions(String size, String page) {
        // size and page stay strings end to end.
        return ImageLoader.getRetrofit().create(ApiService.class).getPracticeQuestions(PelladorApplication.getInstance().getToken(), size, page);
    }


}
