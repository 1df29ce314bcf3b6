package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.TextFetchContract;
import io.reactivex.Observable;

/**
 * Required implementation for {@link TextFetchContract}.
 */
public class CodeApi implements TextFetchContract {

    /**
     * Calls getExamUserAnalysis with the session token, read at call time, and mId.
     */
    @Override
    public Observable fetchExamAnalysis(String mId) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamUserAnalysis(PelladorApplication.getInstance().getToken(),mId);
    }

}
