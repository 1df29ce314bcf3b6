package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.PageContract;

public class PageRemote implements PageContract {
    @Override
    public io.reactivex.z fetchCourseCategory(int i) {
        // i is forwarded unchanged after the token, with no range check here.
        return ImageLoader.getInstance().create(ApiService.class)
                .getCourseCategory(PelladorApplication.getInstance().getToken(),i);
    }
}
