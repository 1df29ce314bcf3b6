/*
 * Fetches the ranking list and the point rules through ApiService. Both requests carry the current
 * app token.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.KeywordContract;
import io.reactivex.Observable;

public class CatalogRemoteSource implements KeywordContract {

    @Override
    public Observable getRankList(String json) {
        // The json string is passed through unchanged as the second argument; nothing here encodes
        // or checks it.
        return ImageLoader.getRetrofit().create(ApiService.class).rankList(PelladorApplication.getInstance().getToken(),json);
    }

    @Override
    public Observable getPointRules() {
        return ImageLoader.getRetrofit().create(ApiService.class).getPointRuleList(PelladorApplication.getInstance().getToken());
    }
}
