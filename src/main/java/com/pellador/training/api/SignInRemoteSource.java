package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.SignInDataSource;
import io.reactivex.Observable;

public class SignInRemoteSource implements SignInDataSource {


    @Override
    public Observable getCourseWares() {
        // Only the token goes out, and nothing here caches the result.
        return ImageLoader.getRetrofit().create(ApiService.class).getCourseWares(PelladorApplication.getInstance().getToken());
    }
}
