package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.CatalogDataSource;
import io.reactivex.Observable;

public class CatalogRemoteSource implements CatalogDataSource {

    @Override
    public Observable getRankList(String json) {
        // The json string is forwarded as given. Nothing here parses or validates it.
        return ImageLoader.getRetrofit().create(ApiService.class).getRankList(PelladorApplication.getInstance().getToken(),json);
    }

    @Override
    public Observable getPointRules() {
        // Sends only the token.
        return ImageLoader.getRetrofit().create(ApiService.class).getPointRules(PelladorApplication.getInstance().getToken());
    }
}
