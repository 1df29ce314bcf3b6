package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.InfoContract;

/**
 * Both methods read the token when called and pass s through unchanged after it.
 */
public class InfoRemote implements InfoContract {
    @Override
    public io.reactivex.z submitFinishPractice(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .finishPractice(PelladorApplication.getInstance().getToken(),s);
    }

    @Override
    public io.reactivex.z fetchPracticeCategorySort(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getPracticeCategorySort(PelladorApplication.getInstance().getToken(),s);
    }
}
