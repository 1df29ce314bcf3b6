/*
 * Backs TextDetailContract with three ApiService calls that carry the token, built through
 * ImageLoader. fetchStudentInfo and fetchTempCredential send the same requests as
 * AllRemote.getInfo and BatchRemote.getCredential.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.TextDetailContract;

public class CodeAllRemote implements TextDetailContract {
    /**
     * card follows the token to commonStudentUpload unchanged. CodeRemote.fetchUploadState sends
     * this same request with its url.
     */
    @Override
    public io.reactivex.Observable uploadStudentCard(String card) {
        return ImageLoader.getInstance().create(ApiService.class)
                .commonStudentUpload(PelladorApplication.getInstance().getToken(),card);
    }

    @Override
    public io.reactivex.Observable fetchStudentInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .studentgetinfo(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.Observable fetchTempCredential() {
        return ImageLoader.getInstance().create(ApiService.class)
                .tmpCredential(PelladorApplication.getInstance().getToken());
    }
}
