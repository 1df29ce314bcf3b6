/*
 * Binds the phone-binding screen's views onto BindPhoneActivity and sends their clicks to the
 * activity's onClick. The constructor finds each view under the root and sets the text, input and
 * checkbox fields. It also keeps private references to the six clickable views so unbind can
 * remove their listeners. unbind clears everything once and throws if it is called again.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

/**
 * 文件描述：绑定手机号页面
 */

public class BindPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set on construction and null after unbind, which is how a second unbind call is detected.
   */
  private BindPhoneActivity target;

  private View getVerificationView;
  private View protocolSelectView;
  private View bindView;
  private View useAgreementView;
  private View privacyAgreementView;
  private View bindPhoneBackView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must be set before binding.
   */
  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // The code button is both a field, whose enabled state and text the countdown changes, and a
    // click source.
    view = Utils.findRequiredView(source, R.id.get_verification, "field 'mVerification' and method 'onClick'");
    target.mVerification = Utils.castView(view, R.id.get_verification, "field 'mVerification'", TextView.class);
    getVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two inputs are bound without listeners; the activity reads their text when it needs it.
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'mPhoneNum'", EditText.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.verification, "field 'mVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.protocol_select, "field 'protocolSelect' and method 'onClick'");
    target.protocolSelect = Utils.castView(view, R.id.protocol_select, "field 'protocolSelect'", ImageView.class);
    protocolSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // bind, the two agreement links and back are click-only, with no matching activity field.
    view = Utils.findRequiredView(source, R.id.bind, "method 'onClick'");
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_agreement, "method 'onClick'");
    useAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement, "method 'onClick'");
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_back, "method 'onClick'");
    bindPhoneBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Reading target into a local lets its fields still be cleared after the binding is marked
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerification = null;
    target.mPhoneNum = null;
    target.mVerifyCode = null;
    target.protocolSelect = null;

    // Detaching each listener drops the reference it holds to the activity.
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    protocolSelectView.setOnClickListener(null);
    protocolSelectView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    useAgreementView.setOnClickListener(null);
    useAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    bindPhoneBackView.setOnClickListener(null);
    bindPhoneBackView = null;

    super.unbind();
  }
}
