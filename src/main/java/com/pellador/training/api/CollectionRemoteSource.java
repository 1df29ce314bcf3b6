/*
 * Implements PairJoinContract with three token-bearing ApiService calls: fetch question data,
 * collect a question, and correct a question. Each method returns the service's Observable without
 * transforming it.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.PairJoinContract;
import io.reactivex.Observable;

public class CollectionRemoteSource implements PairJoinContract {
    @Override
    public Observable getMultipleData(String size, String page) {
        // size and page fill the two slots after the token in userCategoryQuestion, the same slots
        // that ClassRemoteSource fills with score and examId.
        return ImageLoader.getRetrofit().create(ApiService.class).userCategoryQuestion(PelladorApplication.getInstance().getToken(), size, page);
    }

    @Override
    public Observable examCollect(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).questionCollect(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable correction(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).questionCorrection(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }


}
