/*
 * Serves getCompletedExams by requesting getExamResultSummary from an ApiService built by the
 * ImageLoader singleton.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.CompletedExamApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link CompletedExamApi}.
 */
public class LatestApi implements CompletedExamApi {

    @Override
    public Observable getCompletedExams() {
        // Only the session token is sent, read from PelladorApplication on each call rather than
        // stored here.
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamResultSummary(PelladorApplication.getInstance().getToken());
    }


}
