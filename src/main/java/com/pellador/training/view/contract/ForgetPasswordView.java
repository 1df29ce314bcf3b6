/*
 * Declares success and failure callbacks for a password reset result and a verification code
 * result. Both failure callbacks take an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.ForgetPasswordRes;
import com.pellador.training.mvp.model.entity.res.VerifyCodeRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ForgetPasswordView extends EmptyMarker {
    void onForgetError(int code, String msg);

    void showForgetPassword(ForgetPasswordRes res);

    void showVerifyCode(VerifyCodeRes res);

    void onVerifyError(int code, String msg);
}
