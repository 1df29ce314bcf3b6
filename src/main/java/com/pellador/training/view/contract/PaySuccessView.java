/*
 * Declares one success callback taking PaySuccessRes and one failure callback taking an int code
 * and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.PaySuccessRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface PaySuccessView extends EmptyMarker {
    void showPaySuccess(PaySuccessRes res);

    void onPayError(int code, String msg);
}
