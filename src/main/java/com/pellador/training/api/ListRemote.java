package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.ListContract;

/**
 * Both calls take only the token, which is read when each method runs, so they follow the current
 * login.
 */
public class ListRemote implements ListContract {
    @Override
    public io.reactivex.z fetchCompletedExams() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getCompletedExams(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.z fetchUndoneExams() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getUndoneExams(PelladorApplication.getInstance().getToken());
    }
}
