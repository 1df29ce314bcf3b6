package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.AddressDataSource;
import io.reactivex.Observable;

public class AddressRemoteSource implements AddressDataSource {
@Override
    public Observable getStudentInfo() {
        // Sends only the token, read at call time.
        return ImageLoader.getRetrofit().create(ApiService.class).getStudentInfo(PelladorApplication.getInstance().getToken());
    }
}
