/*
 * Serves getCourseList with one getStudyHome request on an ApiService from the ImageLoader
 * singleton.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.CourseApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link CourseApi}.
 */
public class ProfileApi implements CourseApi {

    @Override
    public Observable getCourseList() {
        // Sends only the session token, fetched from PelladorApplication when the method runs.
        return ImageLoader.getInstance().create(ApiService.class)
                .getStudyHome(PelladorApplication.getInstance().getToken());
    }

}
