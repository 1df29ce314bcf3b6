package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.ProfileDataSource;
import io.reactivex.Observable;

public class ProfileRemoteSource implements ProfileDataSource {

    @Override
    public Observable applyEmail(String phone) {
        // Sends the token plus the phone given by the caller.
        return ImageLoader.getRetrofit().create(ApiService.class).applyEmail(PelladorApplication.getInstance().getToken(), phone);
    }

    @Override
    public Observable getNationalUserStatus() {
        // Sends the stored phone and no token.
        return ImageLoader.getRetrofit().create(ApiService.class).getNationalUserStatus(PelladorApplication.getInstance().getPhone());
    }
}
