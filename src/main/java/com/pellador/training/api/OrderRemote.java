package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.OrderContract;

/**
 * Each call reads the token when it runs, so a token change applies to later calls.
 */
public class OrderRemote implements OrderContract {
    @Override
    public io.reactivex.z fetchCourseQuestions(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getCourseQuestions(PelladorApplication.getInstance().getToken(),s);
    }

    @Override
    public io.reactivex.z fetchByIndex(int i) {
        // Sends the token and i to ApiService.deleteQuestion.
        return ImageLoader.getInstance().create(ApiService.class)
                .deleteQuestion(PelladorApplication.getInstance().getToken(),i);
    }
}
