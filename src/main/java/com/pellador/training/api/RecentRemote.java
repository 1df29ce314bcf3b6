package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.RecentContract;

public class RecentRemote implements RecentContract {
    @Override
    public io.reactivex.z fetchPracticeCategories() {
        // Reads the token at call time, so the request follows the current login.
        return ImageLoader.getInstance().create(ApiService.class).getPracticeCategories(PelladorApplication.getInstance().getToken());
    }
}
