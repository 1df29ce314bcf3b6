package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.CredentialApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link CredentialApi}.
 */
public class CurrentUserApi implements CredentialApi{

    /**
     * Calls getOrderList with the session token, which is read from the application on each call.
     */
    @Override
    public Observable getCredential() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getOrderList(PelladorApplication.getInstance().getToken());
    }


}
