/*
 * Backs DetailSearchContract with three ApiService requests built through ImageLoader, each
 * carrying the token PelladorApplication holds at call time: student info, a temporary credential,
 * and uploadState with a url from the caller.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.DetailSearchContract;

public class KeyRemote implements DetailSearchContract {
    @Override
    public io.reactivex.Observable getInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .studentgetinfo(PelladorApplication.getInstance().getToken());
    }

    /**
     * Sends the same tmpCredential request as BatchRemote.getCredential and
     * CodeAllRemote.fetchTempCredential.
     */
    @Override
    public io.reactivex.Observable getCredential() {
        return ImageLoader.getInstance().create(ApiService.class)
                .tmpCredential(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.Observable uploadState(String url) {
        // url goes to uploadState as given, with no null or empty check here.
        return ImageLoader.getInstance().create(ApiService.class)
                .uploadState(PelladorApplication.getInstance().getToken(),url);
    }
}
