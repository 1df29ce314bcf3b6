package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.PaymentApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link PaymentApi}.
 */
public class LabelApi implements PaymentApi{


    /**
     * Calls createWechatPayOrder with the session token first, then id and the token parameter.
     */
    @Override
    public Observable createPair(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .createWechatPayOrder(PelladorApplication.getInstance().getToken(),id,token);
    }

    /**
     * Calls payFirstLesson with the same argument order.
     */
    @Override
    public Observable updatePair(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .payFirstLesson(PelladorApplication.getInstance().getToken(),id,token);
    }

    /**
     * Calls createAliPayOrder with the same argument order.
     */
    @Override
    public Observable deletePair(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .createAliPayOrder(PelladorApplication.getInstance().getToken(),id,token);
    }

    /**
     * Calls queryAliPayStatus with the session token and id.
     */
    @Override
    public Observable queryOne(String id) {
        return ImageLoader.getInstance().create(ApiService.class)
                .queryAliPayStatus(PelladorApplication.getInstance().getToken(),id);
    }

    /**
     * Calls getWechatPayStatus with the session token and id.
     */
    @Override
    public Observable queryTwo(String id) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getWechatPayStatus(PelladorApplication.getInstance().getToken(),id);
    }



}
