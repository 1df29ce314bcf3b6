/*
 * Backs TextCheckContract with two requests, each sending the current token and then one string:
 * userHandleOptfinish for practiceFinish and getPracticeCategoryList for getPracticeType.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.TextCheckContract;

public class InfoRemote implements TextCheckContract {
    @Override
    public io.reactivex.Observable practiceFinish(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .userHandleOptfinish(PelladorApplication.getInstance().getToken(),s);
    }

    /**
     * s is not checked here, so a null or empty value reaches ApiService as it is.
     */
    @Override
    public io.reactivex.Observable getPracticeType(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getPracticeCategoryList(PelladorApplication.getInstance().getToken(),s);
    }
}
