/*
 * Backs ExchangeContract: fetchFeedBack sends the current token and content to addOpinion, passing
 * content unchanged with no null or empty check.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.ExchangeContract;

public class NameLookupRemote implements ExchangeContract {
    @Override
    public io.reactivex.Observable fetchFeedBack(String content) {
        return ImageLoader.getInstance().create(ApiService.class)
                .addOpinion(PelladorApplication.getInstance().getToken(), content);
    }
}
