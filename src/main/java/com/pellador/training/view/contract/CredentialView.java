/*
 * Declares callbacks that deliver user info, a credential result and an upload state. Its failure
 * callbacks each take an int code and a message: onError is the general path, and
 * onCredentialFailed and onUploadFailed cover specific requests.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.UploadStateRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface CredentialView extends EmptyMarker {

    /**
     * 请求错误
     */
    void onError(int code, String msg);

    /**
     * 获取用户信息
     */
    void showInfo(InfoRes res);

    void onCredentialFailed(int code, String msg);

    void showCredential(CredentialRes res);

    void showUploadState(UploadStateRes res);

    void onUploadFailed(int code, String msg);
}
