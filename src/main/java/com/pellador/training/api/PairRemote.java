/*
 * Backs PairVerifyContract with three requests, each sending the current token and then two
 * strings in the caller's order: userCategoryQuestion, questionCollect and questionCorrection.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.PairVerifyContract;

public class PairRemote implements PairVerifyContract {
    @Override
    public io.reactivex.Observable loadTrueFalseData(String type, String index) {
        return ImageLoader.getInstance().create(ApiService.class)
                .userCategoryQuestion(PelladorApplication.getInstance().getToken(),type,index);
    }

    @Override
    public io.reactivex.Observable loadExamCollect(String first, String second) {
        return ImageLoader.getInstance().create(ApiService.class)
                .questionCollect(PelladorApplication.getInstance().getToken(),first,second);
    }

    /**
     * Both parameters are Strings, so passing them in swapped order still compiles. The call sends
     * first and then second exactly as received.
     */
    @Override
    public io.reactivex.Observable loadCorrection(String first, String second) {
        return ImageLoader.getInstance().create(ApiService.class)
                .questionCorrection(PelladorApplication.getInstance().getToken(),first,second);
    }
}
