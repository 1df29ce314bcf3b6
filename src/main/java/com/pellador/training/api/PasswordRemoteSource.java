package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.PasswordDataSource;
import io.reactivex.Observable;

public class PasswordRemoteSource implements PasswordDataSource {
    @Override
    public Observable modifyPassword(String oldPassword, String newPassword) {
        // The old password comes before the new one. Both are sent exactly as given.
        return ImageLoader.getRetrofit().create(ApiService.class).modifyPassword(PelladorApplication.getInstance().getToken(), oldPassword, newPassword);
    }
}
