/*
 * Fetches level exam information through getEliteExamInfo, sending the token that
 * PelladorApplication holds when getLevelExam is called.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.GatherContract;
import io.reactivex.Observable;

public class CourseListRemoteSource implements GatherContract {
    @Override
    public Observable getLevelExam() {
        return ImageLoader.getRetrofit().create(ApiService.class).getEliteExamInfo(PelladorApplication.getInstance().getToken());
    }
}
