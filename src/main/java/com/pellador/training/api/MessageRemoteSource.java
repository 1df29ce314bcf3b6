/*
 * Fetches the review home data through getReviewHome, sending the token that PelladorApplication
 * holds when the method is called.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.TrackContract;
import io.reactivex.Observable;

public class MessageRemoteSource implements TrackContract {
    @Override
    public Observable getReviewHome() {
        return ImageLoader.getRetrofit().create(ApiService.class).getReviewHome(PelladorApplication.getInstance().getToken());
    }


}
