package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.TotalContract;

public class TotalRemote implements TotalContract {
    @Override
    public io.reactivex.z fetchGuide() {
        // Reads the token at call time and takes no other input.
        return ImageLoader.getInstance().create(ApiService.class)
                .getGuide(PelladorApplication.getInstance().getToken());
    }
}
