/*
 * Serves fetchMyStudies with a getStudyLessonList request on an ApiService from the ImageLoader
 * singleton.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.LatestPullContract;
import io.reactivex.Observable;

/**
 * Required implementation for {@link LatestPullContract}.
 */
public class HomeApi implements LatestPullContract {

    // get my study list
    @Override
    public Observable fetchMyStudies() {
        // The session token is read from PelladorApplication on each call and is not cached in
        // this class.
        return ImageLoader.getInstance().create(ApiService.class)
                .getStudyLessonList(PelladorApplication.getInstance().getToken());
    }

}
