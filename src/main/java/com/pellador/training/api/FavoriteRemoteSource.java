/*
 * Implements MarkContract.updatePassword by sending the current token and the phone string to
 * ApiService.updatePassword. No password value passes through this method.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.MarkContract;
import io.reactivex.Observable;

public class FavoriteRemoteSource implements MarkContract {
    @Override
    public Observable updatePassword(String phone) {
        return ImageLoader.getRetrofit().create(ApiService.class).updatePassword(PelladorApplication.getInstance().getToken(), phone);
    }
}
