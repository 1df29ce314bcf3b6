/*
 * Runs the network calls of an order payment screen and reports each result to OrderPayView. Each
 * of the five methods sends one model request for an order number, logs the outcome, and passes
 * success data or a failure code and message to the view. All of them run through
 * ImageLoader.execute with an HttpDataObserver bound to the view's DESTROY event, and each
 * callback checks view for null, since detachView can clear it. Failure callbacks don't follow the
 * method names one to one, so check each pairing before changing a view method.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.e.a.l2.contract.PairEditContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.OrderPayView;
import com.pellador.training.mvp.model.entity.res.AliOrderRes;
import com.pellador.training.mvp.model.entity.res.AliPayStatusRes;
import com.pellador.training.mvp.model.entity.res.OrderInfoRes;
import com.pellador.training.mvp.model.entity.res.PayRes;
import com.pellador.training.mvp.model.entity.res.PayStatusRes;
import com.pellador.training.observer.HttpDataObserver;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PaymentPresenter2 extends BasePresenter<OrderPayView, PairEditContract> {
    private static final String TAG = PaymentPresenter2.class.getSimpleName();

    public PaymentPresenter2(OrderPayView mvpView, PairEditContract model) {
        super(mvpView, model);
    }

    /**
     * Sends updatePair with the order number and type; success goes to showPay and failure to
     * onPayFailed.
     */
    public void pay(String orderNo, String type) {
        ImageLoader.getInstance().execute(model.updatePair(orderNo, type), new HttpDataObserver<PayRes>() {
            @Override
            public void onFailure(int code, int statusCode, String msg) {
                Logger.debug(TAG, "pay-------fail");
                if (view != null) {
                    view.onPayFailed(code, msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, PayRes data) {
                Logger.debug(TAG, "pay-------success");
                // A new Gson serializes the response only for this debug line.
                Logger.debug(TAG, "pay-------data:" + new Gson().toJson(data));
                if (view != null) {
                    view.showPay(data);
                }
            }
        }, LifecycleUtils.bindLifecycle(view, ActivityEvent.DESTROY));
    }

    /**
     * Sends createPair; the AliOrderRes goes to showAliOrder, and a failure is reported through
     * onOrderInfoError.
     */
    public void aliPay(String orderNo, String type) {
        ImageLoader.getInstance().execute(model.createPair(orderNo, type), new HttpDataObserver<AliOrderRes>() {
            @Override
            public void onFailure(int code, int statusCode, String msg) {
                Logger.debug(TAG, "aliPay-------fail");
                if (view != null) {
                    view.onOrderInfoError(code, msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, AliOrderRes data) {
                Logger.debug(TAG, "aliPay-------success");
                Logger.debug(TAG, "aliPay-------data:" + new Gson().toJson(data));
                if (view != null) {
                    view.showAliOrder(data);
                }
            }
        }, LifecycleUtils.bindLifecycle(view, ActivityEvent.DESTROY));
    }

    /**
     * Sends queryAliPayStatus; success goes to showAliPayStatus and failure to onPayStatusError.
     */
    public void getAliPayStatus(String orderNo) {
        ImageLoader.getInstance().execute(model.queryAliPayStatus(orderNo), new HttpDataObserver<AliPayStatusRes>() {
            @Override
            public void onFailure(int code, int statusCode, String msg) {
                Logger.debug(TAG, "getAliPayStatus-------fail");
                if (view != null) {
                    view.onPayStatusError(code, msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, AliPayStatusRes data) {
                Logger.debug(TAG, "getAliPayStatus-------success");
                Logger.debug(TAG, "getAliPayStatus-------data:" + new Gson().toJson(data));
                if (view != null) {
                    view.showAliPayStatus(data);
                }
            }
        }, LifecycleUtils.bindLifecycle(view, ActivityEvent.DESTROY));
    }

    /**
     * Sends deletePair with the order number and pay type; the OrderInfoRes goes to showOrderInfo,
     * and a failure is reported through onAliPayError.
     */
    public void getOrderInfo(String orderNo, String payType) {
        ImageLoader.getInstance().execute(model.deletePair(orderNo, payType), new HttpDataObserver<OrderInfoRes>() {
            @Override
            public void onFailure(int code, int statusCode, String msg) {
                Logger.debug(TAG, "getOrderInfo-------fail");
                if (view != null) {
                    view.onAliPayError(code, msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, OrderInfoRes data) {
                Logger.debug(TAG, "getOrderInfo-------success");
                Logger.debug(TAG, "getOrderInfo-------data:" + new Gson().toJson(data));
                if (view != null) {
                    view.showOrderInfo(data);
                }
            }
        }, LifecycleUtils.bindLifecycle(view, ActivityEvent.DESTROY));
    }

    /**
     * Sends queryPayStatus; success goes to showPayStatus and failure to onOrderError.
     */
    public void getPayStatus(String orderNo) {
        ImageLoader.getInstance().execute(model.queryPayStatus(orderNo), new HttpDataObserver<PayStatusRes>() {
            @Override
            public void onFailure(int code, int statusCode, String msg) {
                Logger.debug(TAG, "getPayStatus-------fail");
                if (view != null) {
                    view.onOrderError(code, msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, PayStatusRes data) {
                Logger.debug(TAG, "getPayStatus-------success");
                Logger.debug(TAG, "getPayStatus-------data:" + new Gson().toJson(data));
                if (view != null) {
                    view.showPayStatus(data);
                }
            }
        }, LifecycleUtils.bindLifecycle(view, ActivityEvent.DESTROY));
    }
}
