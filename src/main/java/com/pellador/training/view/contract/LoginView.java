/*
 * Declares callbacks for login messages, agreements, a registered login result, a verification
 * code and a bind check. Separate failure callbacks each take an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.model.entity.res.CheckBindRes;
import com.pellador.training.mvp.model.entity.res.RegisteredLoginRes;
import com.pellador.training.mvp.model.entity.res.VerifyCodeRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface LoginView extends EmptyMarker {

    /**
     * Takes only a message string, with no code or result object.
     */
    void showLoginMessage(String msg);

    void onLoginError(int code, String msg);

    void onSendCodeError(int code, String msg);

    void showAgreements(List<AgreementRes> res);

    void onRegisterError(int code, String msg);

    void onAgreementError(int code, String msg);

    /**
     * Receives the int code together with RegisteredLoginRes, and showLoginWithMessage adds a
     * message string to the same pair.
     */
    void showRegisteredLogin(int code, RegisteredLoginRes res);

    void showVerifyCode(VerifyCodeRes res);

    void showCheckBind(CheckBindRes res);

    void onCheckBindError(int code, String msg);

    void onLoginVerifyError(int code, String msg);

    void showLoginWithMessage(int code, RegisteredLoginRes res, String message);
}
