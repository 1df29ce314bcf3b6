/*
 * Fetches the unread message count and the user's own profile, each as a separate token-bearing
 * ApiService request.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.SummaryContract;
import io.reactivex.Observable;

public class OrderListRemoteSource implements SummaryContract {
    @Override
    public Observable getUnreadMessageCount() {
        // msgReadNumRes takes only the token; no message ids are sent.
        return ImageLoader.getRetrofit().create(ApiService.class).msgReadNumRes(PelladorApplication.getInstance().getToken());
    }

    @Override
    public Observable getMyProfile() {
        return ImageLoader.getRetrofit().create(ApiService.class).userOneself(PelladorApplication.getInstance().getToken());
    }
}
