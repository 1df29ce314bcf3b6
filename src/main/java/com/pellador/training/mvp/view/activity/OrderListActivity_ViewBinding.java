/*
 * Binds OrderListActivity's fields to a root view. The load layout, refresh layout and list are
 * looked up by required id. The back button gets a debounced click listener that forwards to
 * onClick. The three spinner colours are resolved from the root's context. unbind clears the view
 * fields and the listener and throws if called twice; the colour ints are left as they are.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class OrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderListActivity target;

  private View viewOrderListBack;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view's type does not match the field, naming
    // the field in the message.
    target.mOrderListLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'mOrderListLoadLayout'", LoadLayout.class);
    target.mSrlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'mSrlOrderList'", SwipeRefreshLayout.class);
    target.mRvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRvOrderList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_list_back, "method 'onClick'");
    viewOrderListBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Colours are resolved through ContextCompat against the root's context, so they come from
    // that context's resources.
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderListLoadLayout = null;
    target.mSrlOrderList = null;
    target.mRvOrderList = null;

    // Removing the listener drops the back view's reference to the activity.
    viewOrderListBack.setOnClickListener(null);
    viewOrderListBack = null;

    super.unbind();
  }
}
