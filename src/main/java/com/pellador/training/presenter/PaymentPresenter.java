/*
 * Reports a completed payment for a PaySuccessView through a QueueTextContract model.
 * submitPaySuccess passes the model's Observable, an HttpDataObserver and an activity-DESTROY
 * lifecycle binding to ImageLoader's request helper. On success it logs the PaySuccessRes as JSON
 * and shows it; on failure it logs and forwards the error type and message.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.google.gson.Gson;
import com.pellador.training.e.a.l2.contract.QueueTextContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.PaySuccessRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.PaySuccessView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PaymentPresenter extends BasePresenter<PaySuccessView, QueueTextContract> {
    private static final String TAG = PaymentPresenter.class.getSimpleName();

    public PaymentPresenter(PaySuccessView view, QueueTextContract model) {
        super(view, model);
    }

    /**
     * The order string goes unchanged to fetchPaySuccess, and each call builds a fresh request
     * through it.
     */
    public void submitPaySuccess(String order){
        ImageLoader.getInstance()
                .request(model.fetchPaySuccess(order),
                        new HttpDataObserver<PaySuccessRes>() {
                            @Override
                            public void onSuccess(int code, PaySuccessRes data) {
                                Logger.debug(TAG, "paySuccess-------success");
                                // The JSON string exists only for the debug log.
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "paySuccess-------data:" + json);
                                if (view != null) view.showPaySuccess(data);
                            }

                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "paySuccess-------fail");
                                // onPayError receives the int failure type and the message; the
                                // code argument is dropped.
                                if (view != null) view.onPayError(type, message);
                            }
                        }, LifecycleUtils.bindActivityEvent(view, ActivityEvent.DESTROY));
    }
}
