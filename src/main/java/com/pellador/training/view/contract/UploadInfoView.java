/*
 * Declares callbacks for user info, a credential result and an upload state, each paired with a
 * failure callback taking an int code and a message. It uses the same result types as
 * CredentialView.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.UploadStateRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface UploadInfoView extends EmptyMarker {
    void onUploadInfoError(int code, String msg);

    void showUploadInfo(InfoRes res);

    void onUploadCredentialError(int code, String msg);

    void showUploadCredential(CredentialRes res);

    void onUploadError(int code, String msg);

    void showUploadState(UploadStateRes res);
}
