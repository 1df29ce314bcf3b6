package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.ReportDataSource;
import io.reactivex.Observable;

/**
 * Question calls that send a token. Each call builds a new ApiService proxy from the shared
 * Retrofit instance.
 */
public class ReportRemoteSource implements ReportDataSource {


    @Override
    public Observable correctQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).correctQuestion(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable getPracticeQuestions(String size, String page) {
        // Size comes before page. Both stay strings and pass through without parsing or range
        // checks.
        return ImageLoader.getRetrofit().create(ApiService.class).getPracticeQuestions(PelladorApplication.getInstance().getToken(), size, page);
    }

    @Override
    public Observable collectExamQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).collectExamQuestion(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }
}
