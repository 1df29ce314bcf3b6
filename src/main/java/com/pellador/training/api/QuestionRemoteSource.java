/*
 * Implements PairBindContract with three token-bearing ApiService calls: correct a question,
 * collect a question, and fetch short-answer data. The methods share no state.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.PairBindContract;
import io.reactivex.Observable;

public class QuestionRemoteSource implements PairBindContract {
    @Override
    public Observable correction(String feedbackId, String gears) {
        // feedbackId comes before gears in both the correction and collect requests.
        return ImageLoader.getRetrofit().create(ApiService.class).questionCorrection(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable examCollect(String feedbackId, String gears) {
        return ImageLoader.getRetrofit().create(ApiService.class).questionCollect(PelladorApplication.getInstance().getToken(), feedbackId, gears);
    }

    @Override
    public Observable getShortAnswerData(String size, String page) {
        // size and page fill the two String slots after the token in userCategoryQuestion.
        return ImageLoader.getRetrofit().create(ApiService.class).userCategoryQuestion(PelladorApplication.getInstance().getToken(), size, page);
    }


}
