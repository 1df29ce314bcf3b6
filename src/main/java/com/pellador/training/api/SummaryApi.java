package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.ExamApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link ExamApi}.
 */
public class SummaryApi implements ExamApi {

    //get exam lesson detail
    @Override
    public Observable getExamById(int mId) {
        // Sends the session token first, then mId, to notJoinDetail.
        return ImageLoader.getInstance().create(ApiService.class)
                .notJoinDetail(PelladorApplication.getInstance().getToken(),mId);
    }

    @Override
    public Observable getExamByName(String realName) {
        // Sends realName to studentCheckApply after the session token.
        return ImageLoader.getInstance().create(ApiService.class)
                .studentCheckApply(PelladorApplication.getInstance().getToken(),realName);
    }

    @Override
    public Observable getExamList() {
        // Calls getUserGroup with only the session token.
        return ImageLoader.getInstance().create(ApiService.class)
                .getUserGroup(PelladorApplication.getInstance().getToken());
    }

    @Override
    public Observable getExamCategories() {
        // Calls dataStatus with only the session token.
        return ImageLoader.getInstance().create(ApiService.class)
                .dataStatus(PelladorApplication.getInstance().getToken());
    }

    // get pay
    @Override
    public Observable submitExam(String id, String token) {
        // Calls studentFirstPay with the session token first, then id and the token parameter.
        return ImageLoader.getInstance().create(ApiService.class)
                .studentFirstPay(PelladorApplication.getInstance().getToken(),id,token);
    }

}
