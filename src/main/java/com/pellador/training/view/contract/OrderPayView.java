/*
 * Declares callbacks for order info, a payment result, two payment status results and an Ali
 * order. Five failure callbacks each take an int code and a message, and the Ali-prefixed show
 * methods use their own result types.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.AliOrderRes;
import com.pellador.training.mvp.model.entity.res.AliPayStatusRes;
import com.pellador.training.mvp.model.entity.res.OrderInfoRes;
import com.pellador.training.mvp.model.entity.res.PayRes;
import com.pellador.training.mvp.model.entity.res.PayStatusRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface OrderPayView extends EmptyMarker {
    void onOrderError(int code, String msg);

    void showAliOrder(AliOrderRes res);

    void showPay(PayRes res);

    void onPayStatusError(int code, String msg);

    void showOrderInfo(OrderInfoRes res);

    void showAliPayStatus(AliPayStatusRes res);

    void showPayStatus(PayStatusRes res);

    void onOrderInfoError(int code, String msg);

    void onPayFailed(int code, String msg);

    void onAliPayError(int code, String msg);
}
