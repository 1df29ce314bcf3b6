package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.WrongQuestionApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link WrongQuestionApi}.
 */
public class KeyQueryApi implements WrongQuestionApi{

    /**
     * Calls correctQuestion with the session token first, then id and the token parameter.
     */
    @Override
    public Observable loadPair(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .correctQuestion(PelladorApplication.getInstance().getToken(),id,token);
    }

    /**
     * Calls collectExamQuestion with the same argument order as loadPair.
     */
    @Override
    public Observable savePair(String id, String token) {
        return ImageLoader.getInstance().create(ApiService.class)
                .collectExamQuestion(PelladorApplication.getInstance().getToken(),id,token);
    }

    /**
     * Calls getExamWrongView with the session token and id.
     */
    @Override
    public Observable removeOne(String id) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamWrongView(PelladorApplication.getInstance().getToken(),id);
    }
}
