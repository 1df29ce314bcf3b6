/*
 * Callbacks for password login and for loading agreements; failures of either carry a numeric code
 * and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.model.entity.res.PasswordLoginRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface PasswordLoginView extends EmptyMarker {
    /**
     * Success receives the code, the login result and the user's phone together.
     */
    void onPasswordLoginResult(int ret, PasswordLoginRes res, String userPhone);

    void onPasswordLoginError(int ret, String errorMsg);

    void showPasswordLoginAgreements(List<AgreementRes> agreements);

    void onAgreementsError(int ret, String errorMsg);
}
