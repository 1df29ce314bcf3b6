package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.PairContract;
import io.reactivex.Observable;

/**
 * Required implementation for {@link PairContract}.
 */
public class KeyQueryApi implements PairContract{

    /**
     * Calls questionCorrection with the session token first, then id and the token parameter.
     */
    @Override
    public Observable loadPair(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .questionCorrection(PelladorApplication.getInstance().getToken(),id,token);
    }

    /**
     * Calls questionCollect with the same argument order as loadPair.
     */
    @Override
    public Observable savePair(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .questionCollect(PelladorApplication.getInstance().getToken(),id,token);
    }

    /**
     * Calls examUserView with the session token and id.
     */
    @Override
    public Observable removeOne(String id) {
        return ImageLoader.getInstance().create(ApiService.class)
                .examUserView(PelladorApplication.getInstance().getToken(),id);
    }
}
