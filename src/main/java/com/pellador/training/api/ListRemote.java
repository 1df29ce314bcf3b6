/*
 * Backs ListContract with two requests that send only the token, getExamCompleted and
 * getExamUserUndone. Each is built through ImageLoader and returned without subscribing.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.ListContract;

public class ListRemote implements ListContract {
    @Override
    public io.reactivex.Observable fetchCompletedExams() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamCompleted(PelladorApplication.getInstance().getToken());
    }

    /**
     * Neither method takes arguments, so the only input that can change between calls is the token
     * read from PelladorApplication.
     */
    @Override
    public io.reactivex.Observable fetchUndoExams() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamUserUndone(PelladorApplication.getInstance().getToken());
    }
}
