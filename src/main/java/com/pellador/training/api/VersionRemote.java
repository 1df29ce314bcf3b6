/*
 * Backs SyncContract: fetchExamResultList calls getExamResultList with the current token from
 * PelladorApplication, using an ApiService built through ImageLoader on each call.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.SyncContract;

public class VersionRemote implements SyncContract {
    @Override
    public io.reactivex.Observable fetchExamResultList() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamResultList(PelladorApplication.getInstance().getToken());
    }
}
