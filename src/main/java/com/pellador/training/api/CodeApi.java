package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.ExamAnalysisApi;
import io.reactivex.Observable;

/**
 * Required implementation for {@link ExamAnalysisApi}.
 */
public class CodeApi implements ExamAnalysisApi {

    /**
     * Calls getExamAnalysis with the session token, read at call time, and mId.
     */
    @Override
    public Observable fetchExamAnalysis(String mId) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamAnalysis(PelladorApplication.getInstance().getToken(),mId);
    }

}
