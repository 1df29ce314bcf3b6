/*
 * Fetches study lesson detail by int course id and courseware id, with the current token first,
 * through the same ApiService call that ResultRemoteSource uses.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.RangeContract;
import io.reactivex.Observable;

public class StudyRecordRemoteSource implements RangeContract {
    @Override
    public Observable getStudyLessonDetail(int courseId, int courseWareId) {
        return ImageLoader.getRetrofit().create(ApiService.class).getStudyLessonDetail(PelladorApplication.getInstance().getToken(), courseId, courseWareId);
    }
}
