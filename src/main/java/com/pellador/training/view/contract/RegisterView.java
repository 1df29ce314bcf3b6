/*
 * Declares callbacks for phone binding, agreements, a registered login result and a verification
 * code. Four failure callbacks each take an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.model.entity.res.BindPhoneRes;
import com.pellador.training.mvp.model.entity.res.RegisteredLoginRes;
import com.pellador.training.mvp.model.entity.res.VerifyCodeRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface RegisterView extends EmptyMarker {
    void showBindPhone(BindPhoneRes res);

    void showAgreements(List<AgreementRes> res);

    void onRegisterError(int code, String msg);

    void onAgreementError(int code, String msg);

    /**
     * Unlike LoginView's showRegisteredLogin, which takes an int code first, this callback
     * receives a phone string after the result.
     */
    void showRegisteredLogin(RegisteredLoginRes res,String phone);

    void showVerifyCode(VerifyCodeRes res);

    void onVerifyError(int code, String msg);

    void onBindError(int code, String msg);
}
