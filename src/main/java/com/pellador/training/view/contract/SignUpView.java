/*
 * Five success/failure callback pairs, for user groups, info status, sign-up state, payment and
 * NotJoinRes data; each failure method takes a numeric code and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.InfoStatusRes;
import com.pellador.training.mvp.model.entity.res.NotJoinRes;
import com.pellador.training.mvp.model.entity.res.PayRes;
import com.pellador.training.mvp.model.entity.res.SignUpStateRes;
import com.pellador.training.mvp.model.entity.res.UserGroup;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface SignUpView extends EmptyMarker {
    void showUserGroup(UserGroup userGroup);

    void onUserGroupError(int ret, String errorMsg);

    void showInfoStatus(InfoStatusRes res);

    void onInfoStatusError(int ret, String errorMsg);

    /**
     * Sign-up state and pay results pass a numeric code alongside the result object, unlike the
     * other success callbacks.
     */
    void showSignUpState(int code, SignUpStateRes res);

    void onSignUpError(int ret, String errorMsg);

    void onPayResult(int ret, PayRes res);

    void onPayError(int ret, String errorMsg);

    void showNotJoin(NotJoinRes res);

    void onNotJoinError(int ret, String errorMsg);
}
