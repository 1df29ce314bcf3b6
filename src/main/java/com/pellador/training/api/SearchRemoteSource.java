/*
 * Submits version update data through versionUpdateSubmit, sending the current token, then os,
 * then appCode.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.PairNotifyContract;
import io.reactivex.Observable;

public class SearchRemoteSource implements PairNotifyContract {
    @Override
    public Observable submitVersionUpdate(String os, String appCode) {
        return ImageLoader.getRetrofit().create(ApiService.class).versionUpdateSubmit(PelladorApplication.getInstance().getToken(), os, appCode);
    }
}
