package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.CodeAllContract;

/**
 * Makes the same three calls as CodeRemote, and each reads the token when called.
 */
public class CodeAllRemote implements CodeAllContract {
    @Override
    public io.reactivex.z uploadStudentCard(String card) {
        // card is forwarded unchanged, with no null or empty check here.
        return ImageLoader.getInstance().create(ApiService.class)
                .uploadStudentCard(PelladorApplication.getInstance().getToken(),card);
    }

    @Override
    public io.reactivex.z fetchStudentInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getStudentInfo(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.z fetchTempCredential() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getTempCredential(PelladorApplication.getInstance().getToken());
    }
}
