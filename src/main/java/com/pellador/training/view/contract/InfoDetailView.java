/*
 * Five success/failure callback pairs, for info detail, fill-in data, credentials, upload state
 * and system info. Each success callback receives a single result object, and each failure method
 * a numeric code and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.mvp.model.entity.res.UploadStateRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface InfoDetailView extends EmptyMarker {
    void showInfoDetail(InfoRes info);

    void onInfoDetailError(int ret, String errorMsg);

    void showFillIn(FillInRes fillIn);

    void onFillInError(int ret, String errorMsg);

    void showCredential(CredentialRes res);

    void onCredentialError(int ret, String errorMsg);

    void showUploadState(UploadStateRes res);

    void onUploadStateError(int ret, String errorMsg);

    void showSystemInfo(SystemInfo systemInfo);

    void onSystemInfoError(int ret, String errorMsg);
}
