/*
 * Backs IndexContract with two requests that carry the token: getCourseQuestionList with a string,
 * and errorQuestionDelete with an int.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.IndexContract;

public class OrderRemote implements IndexContract {
    /**
     * s follows the token unchanged and is not checked here for null or empty.
     */
    @Override
    public io.reactivex.Observable fetchQuestionList(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getCourseQuestionList(PelladorApplication.getInstance().getToken(),s);
    }

    @Override
    public io.reactivex.Observable fetchByIndex(int i) {
        // Sends the token and i to ApiService.errorQuestionDelete.
        return ImageLoader.getInstance().create(ApiService.class)
                .errorQuestionDelete(PelladorApplication.getInstance().getToken(),i);
    }
}
