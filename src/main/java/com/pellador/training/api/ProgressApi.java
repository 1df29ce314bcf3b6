/*
 * Maps both PracticeApi methods onto ApiService requests that carry the session token, each taking
 * the int oId after the token.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.PracticeApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link PracticeApi}.
 */
public class ProgressApi implements PracticeApi {

    @Override
    public Observable getPracticeById(int oId) {
        // Calls getOrderDetail with the session token, then oId; create is invoked on each call
        // and no service is kept in a field.
        return ImageLoader.getInstance().create(ApiService.class)
                .getOrderDetail(PelladorApplication.getInstance().getToken(),oId);
    }

    @Override
    public Observable getPracticeResult(int oId) {
        // Calls delOrderPaid with the session token and oId.
        return ImageLoader.getInstance().create(ApiService.class)
                .delOrderPaid(PelladorApplication.getInstance().getToken(),oId);
    }

}
