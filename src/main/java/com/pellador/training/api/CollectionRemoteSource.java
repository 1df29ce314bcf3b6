package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.CollectionDataSource;
import io.reactivex.Observable;

/**
 * Same three question calls as QuestionRemoteSource. Argument order must match ApiService.
 */
public class CollectionRemoteSource implements CollectionDataSource {
    @Override
    public Observable getPracticeQuestions(String size, String page) {
        // size and page are passed as strings without parsing.
        return ImageLoader.getRetrofit().create(ApiService.class).getPracticeQuestions(PelladorApplication.getInstance().getToken(), size, page);
    }

    @Override
    public Observable collectExamQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).collectExamQuestion(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable correctQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).correctQuestion(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }


}
