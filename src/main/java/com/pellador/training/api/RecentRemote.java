/*
 * Backs CollectContract: getPracticeList calls practiceList with the token read from
 * PelladorApplication at call time, using an ApiService built through ImageLoader.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.CollectContract;

public class RecentRemote implements CollectContract {
    @Override
    public io.reactivex.Observable getPracticeList() {
        return ImageLoader.getInstance().create(ApiService.class).practiceList(PelladorApplication.getInstance().getToken());
    }
}
