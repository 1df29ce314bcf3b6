package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.PairContract;

/**
 * Every method reads the token at call time and puts it first, before the caller's arguments.
 */
public class PairRemote implements PairContract {
    @Override
    public io.reactivex.z loadPracticeQuestions(String type, String index) {
        // type and index are passed on as strings unchanged, with no range check here.
        return ImageLoader.getInstance().create(ApiService.class)
                .getPracticeQuestions(PelladorApplication.getInstance().getToken(),type,index);
    }

    @Override
    public io.reactivex.z collectExamQuestion(String first, String second) {
        return ImageLoader.getInstance().create(ApiService.class)
                .collectExamQuestion(PelladorApplication.getInstance().getToken(),first,second);
    }

    @Override
    public io.reactivex.z correctQuestion(String first, String second) {
        return ImageLoader.getInstance().create(ApiService.class)
                .correctQuestion(PelladorApplication.getInstance().getToken(),first,second);
    }
}
