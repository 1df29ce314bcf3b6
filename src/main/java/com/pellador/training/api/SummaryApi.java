package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.ExamApi;
import io.reactivex.z;

/**
 * Required implementation for {@link ExamApi}.
 */
public class SummaryApi implements ExamApi {

    //get exam lesson detail
    @Override
    public z getExamById(int mId) {
        // Sends the session token first, then mId, to getExamDetail.
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamDetail(PelladorApplication.getInstance().getToken(),mId);
    }

    @Override
    public z getExamByName(String realName) {
        // Sends realName to checkSignUpState after the session token.
        return ImageLoader.getInstance().create(ApiService.class)
                .checkSignUpState(PelladorApplication.getInstance().getToken(),realName);
    }

    @Override
    public z getExamList() {
        // Calls getUserGroup with only the session token.
        return ImageLoader.getInstance().create(ApiService.class)
                .getUserGroup(PelladorApplication.getInstance().getToken());
    }

    @Override
    public z getExamCategories() {
        // Calls getStudentDataStatus with only the session token.
        return ImageLoader.getInstance().create(ApiService.class)
                .getStudentDataStatus(PelladorApplication.getInstance().getToken());
    }

    // get pay
    @Override
    public z submitExam(String id, String token) {
        // Calls payFirstLesson with the session token first, then id and the token parameter.
        return ImageLoader.getInstance().create(ApiService.class)
                .payFirstLesson(PelladorApplication.getInstance().getToken(),id,token);
    }

}
