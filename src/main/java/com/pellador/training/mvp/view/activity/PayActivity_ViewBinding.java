/*
 * Wires PayActivity's nine annotated fields to views in its layout and sends clicks on four views
 * (pay, back, the WeChat row and the Alipay row) to the activity's onClick, then reverses this in
 * unbind. Only the pay button is both a field and a click target; the other three click targets
 * are held only here.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class PayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Bound activity. Becoming null in unbind is what makes a second unbind throw.
   */
  private PayActivity activity;

  /**
   * Raw click targets kept so unbind can remove their listeners.
   */
  private View payView;

  private View payBackView;

  private View wechatContainerView;

  private View alipayContainerView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    PayActivity target = this.activity;
    // Checking and clearing activity first guards against a second unbind touching cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.payTitleContainer = null;
    target.processContainer = null;
    target.mWechatChoose = null;
    target.mAlipayChoose = null;
    target.mLoadLayout = null;
    target.mOrderCourse = null;
    target.mOrderClass = null;
    target.mOrderTime = null;
    target.mPay = null;

    // Each listener captures the activity, so it is detached before the reference is dropped.
    this.payView.setOnClickListener(null);
    this.payView = null;
    this.payBackView.setOnClickListener(null);
    this.payBackView = null;
    this.wechatContainerView.setOnClickListener(null);
    this.wechatContainerView = null;
    this.alipayContainerView.setOnClickListener(null);
    this.alipayContainerView = null;

    super.unbind();
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    // The base binding is set up from the view's context before this class assigns anything.
    super(target, source.getContext());

    this.activity = target;

    View view;
    // Each lookup fails, naming the quoted field, if the id is missing from the layout or the view
    // has a different type.
    target.payTitleContainer = Utils.findRequiredViewAsType(source, R.id.pay_title_container, "field 'payTitleContainer'", RelativeLayout.class);
    target.processContainer = Utils.findRequiredViewAsType(source, R.id.process_container, "field 'processContainer'", RelativeLayout.class);
    target.mWechatChoose = Utils.findRequiredViewAsType(source, R.id.wechat_choose, "field 'mWechatChoose'", ImageView.class);
    target.mAlipayChoose = Utils.findRequiredViewAsType(source, R.id.alipay_choose, "field 'mAlipayChoose'", ImageView.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.pay_load_layout, "field 'mLoadLayout'", LoadLayout.class);
    target.mOrderCourse = Utils.findRequiredViewAsType(source, R.id.order_course, "field 'mOrderCourse'", TextView.class);
    target.mOrderClass = Utils.findRequiredViewAsType(source, R.id.order_class, "field 'mOrderClass'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    // The pay button is found once and used both as the typed mPay field and as a click target.
    view = Utils.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onClick'");
    target.mPay = Utils.castView(view, R.id.pay, "field 'mPay'", Button.class);
    this.payView = view;
    // A debouncing listener forwards each click to the one shared onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, WeChat row and Alipay row are click targets only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.pay_back, "method 'onClick'");
    this.payBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_container, "method 'onClick'");
    this.wechatContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_container, "method 'onClick'");
    this.alipayContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
