/*
 * Fetches course category detail through courseCategory. The int category follows the current
 * token and is passed through without checks.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.NumberFetchContract;
import io.reactivex.Observable;

public class FeedbackRemoteSource implements NumberFetchContract {


    @Override
    public Observable getProfessionDetail(int category) {
        return ImageLoader.getRetrofit().create(ApiService.class).courseCategory(PelladorApplication.getInstance().getToken(),category);
    }
}
