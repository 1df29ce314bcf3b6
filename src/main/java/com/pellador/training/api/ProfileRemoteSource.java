/*
 * Implements InspectContract. sendEmail sends the token plus a phone string, while queryStatus
 * identifies the user by phone alone.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.InspectContract;
import io.reactivex.Observable;

public class ProfileRemoteSource implements InspectContract {

    @Override
    public Observable sendEmail(String phone) {
        return ImageLoader.getRetrofit().create(ApiService.class).applyEmail(PelladorApplication.getInstance().getToken(), phone);
    }

    @Override
    public Observable queryStatus() {
        // commonUserInfo is keyed by getPhone(), not by the token.
        return ImageLoader.getRetrofit().create(ApiService.class).commonUserInfo(PelladorApplication.getInstance().getPhone());
    }
}
