package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.FeedbackDataSource;
import io.reactivex.Observable;

public class FeedbackRemoteSource implements FeedbackDataSource {


    @Override
    public Observable getCourseCategory(int category) {
        // category is forwarded as an int after the token, without range checks.
        return ImageLoader.getRetrofit().create(ApiService.class).getCourseCategory(PelladorApplication.getInstance().getToken(),category);
    }
}
