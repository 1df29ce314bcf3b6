package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.AccountApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link AccountApi}.
 */
public class PairQueryApi implements AccountApi{

    /**
     * Sends mId to getUserAllView after the session token.
     */
    @Override
    public Observable getAccountInfo(String mId) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getUserAllView(PelladorApplication.getInstance().getToken(),mId);
    }

    /**
     * Calls questionCorrection. The token parameter goes third and is separate from the session
     * token, which goes first.
     */
    @Override
    public Observable login(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .questionCorrection(PelladorApplication.getInstance().getToken(),id,token);
    }

    /**
     * Same argument order as login, but calls questionCollect.
     */
    @Override
    public Observable register(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .questionCollect(PelladorApplication.getInstance().getToken(),id,token);
    }
}
