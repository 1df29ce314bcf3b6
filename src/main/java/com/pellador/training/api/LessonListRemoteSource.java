/*
 * Lists app notifications using the token, but fetches a single message's detail keyed by the
 * user's phone.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.LatestContract;
import io.reactivex.Observable;

public class LessonListRemoteSource implements LatestContract {

    @Override
    public Observable getMessageData() {
        return ImageLoader.getRetrofit().create(ApiService.class).appNotificationList(PelladorApplication.getInstance().getToken());
    }

    @Override
    public Observable getMessageDetail(int msg_id) {
        // This request sends getPhone() rather than getToken(), followed by the int message id.
        return ImageLoader.getRetrofit().create(ApiService.class).getMsgDetail(PelladorApplication.getInstance().getPhone(), msg_id);
    }
}
