/*
 * Callbacks delivering a list of OrderRes items, or a numeric code and message on failure.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.OrderRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface OrderView extends EmptyMarker {
    void showOrders(List<OrderRes> orders);

    void onOrdersError(int ret, String errorMsg);
}
