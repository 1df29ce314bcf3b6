/*
 * Declares callbacks for user info, a credential result, fill-in data, system info and an upload
 * state. Five failure callbacks each take an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.mvp.model.entity.res.UploadStateRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface UserInfoView extends EmptyMarker {
    void onUserInfoError(int code, String msg);

    void showInfo(InfoRes res);

    void onCredentialError(int code, String msg);

    void showCredential(CredentialRes res);

    /**
     * Separate from onUserInfoError, although both take the same code and message pair.
     */
    void onInfoError(int code, String msg);

    void onSaveError(int code, String msg);

    void showFillIn(FillInRes res);

    void showSystemInfo(SystemInfo res);

    void showUploadState(UploadStateRes res);

    void onUploadError(int code, String msg);
}
