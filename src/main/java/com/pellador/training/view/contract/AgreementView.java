/*
 * Callbacks delivering a list of AgreementRes items, or on failure a numeric code with its
 * message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface AgreementView extends EmptyMarker {
    void showAgreements(List<AgreementRes> agreements);

    void onAgreementError(int ret, String errorMsg);
}
