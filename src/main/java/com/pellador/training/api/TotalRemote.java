/*
 * Backs ObtainContract: fetchGuide calls getUserGuide with the token read from PelladorApplication
 * at call time, using an ApiService built through ImageLoader.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.ObtainContract;

public class TotalRemote implements ObtainContract {
    @Override
    public io.reactivex.Observable fetchGuide() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getUserGuide(PelladorApplication.getInstance().getToken());
    }
}
