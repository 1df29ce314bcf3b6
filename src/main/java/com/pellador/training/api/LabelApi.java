package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.PairEditContract;
import io.reactivex.Observable;

/**
 * Required implementation for {@link PairEditContract}.
 */
public class LabelApi implements PairEditContract{


    /**
     * Calls aliOrderRes with the session token first, then id and the token parameter.
     */
    @Override
    public Observable createPair(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .aliOrderRes(PelladorApplication.getInstance().getToken(),id,token);
    }

    /**
     * Calls studentFirstPay with the same argument order.
     */
    @Override
    public Observable updatePair(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .studentFirstPay(PelladorApplication.getInstance().getToken(),id,token);
    }

    /**
     * Calls appPay with the same argument order.
     */
    @Override
    public Observable deletePair(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .appPay(PelladorApplication.getInstance().getToken(),id,token);
    }

    /**
     * Calls aliOrderPayQuery with the session token and id.
     */
    @Override
    public Observable queryAliPayStatus(String id) {
        return ImageLoader.getInstance().create(ApiService.class)
                .aliOrderPayQuery(PelladorApplication.getInstance().getToken(),id);
    }

    /**
     * Calls payStatusRes with the session token and id.
     */
    @Override
    public Observable queryPayStatus(String id) {
        return ImageLoader.getInstance().create(ApiService.class)
                .payStatusRes(PelladorApplication.getInstance().getToken(),id);
    }



}
