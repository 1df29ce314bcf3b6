package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.HomeContract;

/**
 * Both methods read the token at call time, so they follow the current login.
 */
public class HomeRemote implements HomeContract {
    @Override
    public io.reactivex.z fetchMyQuestions() {
        return ImageLoader.getInstance().create(ApiService.class)
                .listMyQuestions(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.z deleteQuestion(int i) {
        // i is sent unchanged after the token, with no range check here.
        return ImageLoader.getInstance().create(ApiService.class)
                .deleteQuestion(PelladorApplication.getInstance().getToken(), i);
    }
}
