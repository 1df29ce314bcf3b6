/*
 * Loads the order list for an OrderView. getOrderList takes model.getCredential() from a
 * CredentialApi and runs it through ImageLoader.getInstance().execute with an HttpDataObserver
 * bound to ActivityEvent.DESTROY. It then hands the List<OrderRes> to showOrders, or the error to
 * onOrdersError.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.CredentialApi;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.OrderRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.OrderView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderView, CredentialApi> {
    private static final String TAG = OrderListPresenter.class.getSimpleName();

    public OrderListPresenter(OrderView view, CredentialApi model) {
        super(view, model);
    }

    public void getOrderList() {
        ImageLoader.getInstance().execute(model.getCredential(), new HttpDataObserver<List<OrderRes>>() {
            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                // Unlike the presenters that pass errType, this one reports errCode to the view
                // together with errMessage.
                Logger.print(TAG, "getOrderList-------fail");
                if (view != null)
                    view.onOrdersError(errCode, errMessage);
            }

            @Override
            public void onSuccess(int code, List<OrderRes> response) {
                Logger.print(TAG, "getOrderList-------success");
                // Serializes the whole list with Gson just for logging, so the cost grows with the
                // number of orders.
                Logger.print(TAG, "getOrderList-------data:" + new Gson().toJson(response));
                if (view != null) {
                    view.showOrders(response);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
