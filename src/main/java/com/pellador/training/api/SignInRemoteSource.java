/*
 * Fetches the courseware page through getCourseWarePage, sending the token that
 * PelladorApplication holds when coursewareList runs.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.RetrieveContract;
import io.reactivex.Observable;

public class SignInRemoteSource implements RetrieveContract {


    @Override
    public Observable coursewareList() {
        return ImageLoader.getRetrofit().create(ApiService.class).getCourseWarePage(PelladorApplication.getInstance().getToken());
    }
}
