package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.ScoreDataSource;
import io.reactivex.Observable;

/**
 * Repeats the correct and collect calls found in other question sources. A change to either
 * endpoint touches every copy.
 */
public class ScoreRemoteSource implements ScoreDataSource {
    @Override
    public Observable correctQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).correctQuestion(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable collectExamQuestion(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).collectExamQuestion(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable listCollectedErrorQuestions(int size, int page) {
        // Both ints go out without bounds checks, size before page.
        return ImageLoader.getRetrofit().create(ApiService.class).listCollectedErrorQuestions(PelladorApplication.getInstance().getToken(), size, page);
    }


}
