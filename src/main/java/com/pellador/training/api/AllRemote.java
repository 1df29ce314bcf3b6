package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.AllContract;

public class AllRemote implements AllContract {
    @Override
    public io.reactivex.z fetchStudentInfo() {
        // Reads the token when called, so the result follows the current login.
        return ImageLoader.getInstance().create(ApiService.class)
                .getStudentInfo(PelladorApplication.getInstance().getToken());
    }
}
