package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.UrlContract;

/**
 * All methods read the token when called and send it before the caller's argument.
 */
public class UrlRemote implements UrlContract {
    @Override
    public io.reactivex.z loadPracticeQuestions(String type, String index) {
        // This is the same request as PairRemote.loadPracticeQuestions.
        return ImageLoader.getInstance().create(ApiService.class)
                .getPracticeQuestions(PelladorApplication.getInstance().getToken(), type, index);
    }

    @Override
    public io.reactivex.z submitExam(String s) {
        // s is forwarded unchanged, so an empty or null value reaches ApiService as is.
        return ImageLoader.getInstance().create(ApiService.class)
                .submitExam(PelladorApplication.getInstance().getToken(), s);
    }

    @Override
    public io.reactivex.z fetchExamTip(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamTip(PelladorApplication.getInstance().getToken(),s);
    }

    @Override
    public io.reactivex.z startFormalExam(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .startFormalExam(PelladorApplication.getInstance().getToken(),s);
    }

    @Override
    public io.reactivex.z fetchExamRemainTime(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamRemainTime(PelladorApplication.getInstance().getToken(),s);
    }
}
