/*
 * Implements MixedSubmitContract with two token-bearing ApiService calls: list collected courses
 * and collect a courseware item.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.MixedSubmitContract;
import io.reactivex.Observable;

public class ExamRemoteSource implements MixedSubmitContract {
    @Override
    public Observable listCollectedCourses(int size, int page) {
        // size and page are ints and follow the token in that order. Nothing here checks for zero
        // or negative values.
        return ImageLoader.getRetrofit().create(ApiService.class).getCourseCollectList(PelladorApplication.getInstance().getToken(),size,page);
    }

    @Override
    public Observable collectCourseware(String courseId, int type, String item_id, int rateType, int progress) {
        // After the token comes the shared courseCollect order: id, type, item id, rate type,
        // progress.
        return ImageLoader.getRetrofit().create(ApiService.class).courseCollect(PelladorApplication.getInstance().getToken(),courseId,type,item_id,rateType,progress);
    }


}
