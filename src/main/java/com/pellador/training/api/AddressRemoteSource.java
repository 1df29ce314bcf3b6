/*
 * Fetches the student's profile through studentgetinfo, sending the token that PelladorApplication
 * holds at the moment getInfo is called.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.BasicsLoadContract;
import io.reactivex.Observable;

public class AddressRemoteSource implements BasicsLoadContract {
@Override
    public Observable getInfo() {
        return ImageLoader.getRetrofit().create(ApiService.class).studentgetinfo(PelladorApplication.getInstance().getToken());
    }
}
