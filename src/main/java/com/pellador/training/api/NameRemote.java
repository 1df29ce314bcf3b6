package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.QueueTextContract;

/**
 * Reads the current token on every call. s goes to paySuccess unchanged.
 */
public class NameRemote implements QueueTextContract {
    @Override
    public io.reactivex.Observable fetchPaySuccess(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .paySuccess(PelladorApplication.getInstance().getToken(),s);
    }
}
