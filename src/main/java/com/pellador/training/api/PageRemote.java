/*
 * Backs NumberLookupContract: fetchCourseCategory sends the current token and the int i to
 * courseCategory, getting its ApiService through ImageLoader on each call.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.NumberLookupContract;

public class PageRemote implements NumberLookupContract {
    @Override
    public io.reactivex.Observable fetchCourseCategory(int i) {
        return ImageLoader.getInstance().create(ApiService.class)
                .courseCategory(PelladorApplication.getInstance().getToken(),i);
    }
}
