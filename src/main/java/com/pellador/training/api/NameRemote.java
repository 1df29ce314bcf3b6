package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.NameContract;

/**
 * Reads the current token on every call. s goes to getPaySuccessInfo unchanged.
 */
public class NameRemote implements NameContract {
    @Override
    public io.reactivex.z fetchPaySuccessInfo(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getPaySuccessInfo(PelladorApplication.getInstance().getToken(),s);
    }
}
