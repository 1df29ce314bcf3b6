/*
 * Supplies the BasicsContract data: getInfo gets an ApiService through ImageLoader and calls
 * studentgetinfo with the token that PelladorApplication holds at call time.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.BasicsContract;

public class AllRemote implements BasicsContract {
    @Override
    public io.reactivex.Observable getInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .studentgetinfo(PelladorApplication.getInstance().getToken());
    }
}
