/*
 * Callbacks for order detail and deletion plus a general order error. Deletion reports code,
 * message and DeleteOrderRes in one call instead of separate success and failure methods.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.DeleteOrderRes;
import com.pellador.training.mvp.model.entity.res.OrderDetailRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface OrderDetailView extends EmptyMarker {
    void showOrderDetail(OrderDetailRes res);
    void onOrderDetailError(int code, String message);
    void onOrderError(int ret, String errorMsg);
    void onDeleteOrderResult(int ret, String errorMsg, DeleteOrderRes res);
}
