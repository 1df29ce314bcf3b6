/*
 * Runs a course search through ApiService.searchList, sending the current token followed by the
 * caller's level string.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.TextQueryContract;
import io.reactivex.Observable;

public class CertificateRemoteSource implements TextQueryContract {
    @Override
    public Observable searchCourses(String level) {
        return ImageLoader.getRetrofit().create(ApiService.class).searchList(PelladorApplication.getInstance().getToken(), level);
    }
}
