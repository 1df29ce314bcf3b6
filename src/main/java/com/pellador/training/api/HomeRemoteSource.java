package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.HomeDataSource;
import io.reactivex.Observable;

public class HomeRemoteSource implements HomeDataSource {

    @Override
    public Observable getCourseInfoPage() {
        // Arguments are fixed and no token is sent.
        return ImageLoader.getRetrofit().create(ApiService.class).getCourseInfoPage(1, 2, "YOUR_API_KEY");
    }
}
