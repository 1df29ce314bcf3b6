/*
 * Connects OrderDetailActivity's annotated fields and click handler to the views under a given
 * root. The constructor looks up each required view by id, stores it in the activity, and attaches
 * click listeners to the delete and back buttons that forward to the activity's onClick. unbind
 * reverses this by clearing the activity's fields and both listeners, and it may run only once per
 * binding.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderDetailActivity target;

  private View viewDeleteOrder;

  private View viewOrderDetailBack;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Binding against the window's decor view lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type. The layout and these fields must therefore stay in step.
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", TextView.class);
    target.mOrderDetailIcon = Utils.findRequiredViewAsType(source, R.id.order_detail_icon, "field 'mOrderDetailIcon'", ImageView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'mClassName'", TextView.class);
    target.mBeginTime = Utils.findRequiredViewAsType(source, R.id.begin_time, "field 'mBeginTime'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'mOrderNo'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
    target.mPayType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'mPayType'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mGoPay = Utils.findRequiredViewAsType(source, R.id.go_pay, "field 'mGoPay'", TextView.class);
    // The delete view is both a field and a click source. It is looked up once, cast for the
    // field, and kept so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.delete_order, "field 'mDeleteOrder' and method 'onClick'");
    target.mDeleteOrder = Utils.castView(view, R.id.delete_order, "field 'mDeleteOrder'", ImageView.class);
    viewDeleteOrder = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_back, "method 'onClick'");
    viewOrderDetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderStatus = null;
    target.mOrderDetailIcon = null;
    target.mCourseName = null;
    target.mClassName = null;
    target.mBeginTime = null;
    target.mOrderNo = null;
    target.mCreateTime = null;
    target.mPayType = null;
    target.mPrice = null;
    target.mGoPay = null;
    target.mDeleteOrder = null;

    // Clearing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    viewDeleteOrder.setOnClickListener(null);
    viewDeleteOrder = null;
    viewOrderDetailBack.setOnClickListener(null);
    viewOrderDetailBack = null;

    super.unbind();
  }
}
