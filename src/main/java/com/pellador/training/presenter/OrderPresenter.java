/*
 * Serves an order detail view through two requests on a PracticeApi model. getOrderDetail loads an
 * OrderDetailRes by id via model.getPracticeById, and deleteOrder calls model.getPracticeResult
 * with the order id. Both go through ImageLoader.getInstance().execute bound to
 * ActivityEvent.DESTROY. The first uses HttpDataObserver and the second the training package's
 * HttpResultObserver, and both report errCode rather than errType on failure. The two calls share
 * no state, and nothing here stops a delete from starting while a detail load is still pending.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.PracticeApi;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.observer.HttpResultObserver;
import com.pellador.training.mvp.model.entity.res.DeleteOrderRes;
import com.pellador.training.mvp.model.entity.res.OrderDetailRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.OrderDetailView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class OrderPresenter extends BasePresenter<OrderDetailView, PracticeApi> {
    private static final String TAG = OrderPresenter.class.getSimpleName();

    public OrderPresenter(OrderDetailView view, PracticeApi model) {
        super(view, model);
    }

    /**
     * Passes the int id straight to model.getPracticeById. Success calls showOrderDetail and
     * failure calls onOrderError(errCode, errMessage).
     */
    public void getOrderDetail(int id) {
        ImageLoader.getInstance().execute(model.getPracticeById(id), new HttpDataObserver<OrderDetailRes>() {

            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "getOrderDetail-------fail");
                if (view != null)
                    view.onOrderError(errCode, errMessage);
            }

            @Override
            public void onSuccess(int code, OrderDetailRes response) {
                Logger.print(TAG, "getOrderDetail-------success");
                Logger.print(TAG, "getOrderDetail-------data:" + new Gson().toJson(response));
                if (view != null) {
                    view.showOrderDetail(response);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Uses HttpResultObserver rather than HttpDataObserver, so the server's message arrives on
     * success and is passed to the view together with the code.
     */
    public void deleteOrder(int orderId) {
        // Failures go to onOrderDetailError, a different callback from getOrderDetail's
        // onOrderError, so the view can tell a failed delete from a failed load.
        ImageLoader.getInstance().execute(model.getPracticeResult(orderId), new HttpResultObserver<DeleteOrderRes>() {

            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "deleteOrder-------fail");
                if (view != null)
                    view.onOrderDetailError(errCode, errMessage);
            }

            @Override
            public void onSuccess(int code, String message, DeleteOrderRes response) {
                Logger.print(TAG, "deleteOrder-------success");
                // Logs only the DeleteOrderRes, not the code or message that are passed to the
                // view.
                Logger.print(TAG, "deleteOrder-------data:" + new Gson().toJson(response));
                if (view != null) {
                    view.onDeleteOrderResult(code, message, response);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

}
