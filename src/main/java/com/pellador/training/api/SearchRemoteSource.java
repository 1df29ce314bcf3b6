package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.SearchDataSource;
import io.reactivex.Observable;

public class SearchRemoteSource implements SearchDataSource {
    @Override
    public Observable submitVersionUpdate(String os, String appCode) {
        // os and appCode go out verbatim after the token. No defaults are filled in here.
        return ImageLoader.getRetrofit().create(ApiService.class).submitVersionUpdate(PelladorApplication.getInstance().getToken(), os, appCode);
    }
}
