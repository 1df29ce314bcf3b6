/*
 * Fetches one message's detail through getMsgDetail, keyed by the user's phone from
 * PelladorApplication and the int msg_id.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.ValueFetchContract;
import io.reactivex.Observable;

public class LessonRemoteSource implements ValueFetchContract {


    @Override
    public Observable getMessageDetail(int msg_id) {
        return ImageLoader.getRetrofit().create(ApiService.class).getMsgDetail(PelladorApplication.getInstance().getPhone(), msg_id);
    }
}
