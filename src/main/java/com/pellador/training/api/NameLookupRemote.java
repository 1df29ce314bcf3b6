package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.NameLookupContract;

public class NameLookupRemote implements NameLookupContract {
    @Override
    public io.reactivex.z submitFeedback(String content) {
        // content is sent as given, with the token read at call time. There is no empty check
        // here.
        return ImageLoader.getInstance().create(ApiService.class)
                .addFeedback(PelladorApplication.getInstance().getToken(), content);
    }
}
