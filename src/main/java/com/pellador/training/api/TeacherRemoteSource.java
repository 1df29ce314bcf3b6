/*
 * Fetches exam history through getExamHistory, sending the current token followed by the caller's
 * level string.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.LookupContract;
import io.reactivex.Observable;

public class TeacherRemoteSource implements LookupContract {
    @Override
    public Observable getExamHistory(String level) {
        return ImageLoader.getRetrofit().create(ApiService.class).getExamHistory(PelladorApplication.getInstance().getToken(), level);
    }
}
