/*
 * Connects the login screen's layout views to fields of RegisteredLoginActivity and routes nine
 * clickable views to its single onClick method. The two-argument constructor looks each view up
 * under the given root, assigns it to the activity and keeps a private reference to each clickable
 * view. unbind reverses that work by clearing the activity's fields, detaching every listener and
 * then handing over to the base binding. A binding may be unbound only once.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class RegisteredLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private RegisteredLoginActivity target;

  /**
   * Each private View field keeps a clicked view so unbind can remove its listener later,
   * including views that have no field on the activity.
   */
  private View getVerificationView;

  private View passwordLoginContainerView;

  private View protocolSelectView;

  private View registeredLoginView;

  private View useAgreementView;

  private View privacyAgreementView;

  private View wechatLoginView;

  private View qqLoginView;

  private View dingdingLoginView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the activity's entire
   * content hierarchy.
   */
  @UiThread
  public RegisteredLoginActivity_ViewBinding(RegisteredLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    RegisteredLoginActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Clears the activity's view fields so the activity no longer holds its views after unbinding.
    target.mVerification = null;
    target.mPhoneNum = null;
    target.mVerifyCode = null;
    target.mProgressBar = null;
    target.mAgreement = null;
    target.registeredLoginContainer = null;
    target.passwordLoginContainer = null;
    target.protocolSelect = null;

    // Each listener is removed before its reference is dropped, because the listener's closure
    // still points at the activity.
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    passwordLoginContainerView.setOnClickListener(null);
    passwordLoginContainerView = null;
    protocolSelectView.setOnClickListener(null);
    protocolSelectView = null;
    registeredLoginView.setOnClickListener(null);
    registeredLoginView = null;
    useAgreementView.setOnClickListener(null);
    useAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    dingdingLoginView.setOnClickListener(null);
    dingdingLoginView = null;

    // Base-class cleanup runs only after this class has released its own bindings.
    super.unbind();
  }

  @UiThread
  public RegisteredLoginActivity_ViewBinding(RegisteredLoginActivity target, View source) {
    // The base binding gets the root view's context, not the view itself.
    super(target, source.getContext());

    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.get_verification, "field 'mVerification' and method 'onClick'");
    // Checks the view against the declared type, so a layout that changes this view's class fails
    // here at bind time rather than at first use.
    target.mVerification = Utils.castView(view, R.id.get_verification, "field 'mVerification'", TextView.class);
    getVerificationView = view;
    // The debouncing listener ignores further taps until the main thread re-enables clicks, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are bound for field access only and get no click handler.
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'mPhoneNum'", EditText.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.verification, "field 'mVerifyCode'", EditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mAgreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'mAgreement'", TextView.class);
    target.registeredLoginContainer = Utils.findRequiredViewAsType(source, R.id.registered_login_container, "field 'registeredLoginContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.password_login_container, "field 'passwordLoginContainer' and method 'onClick'");
    target.passwordLoginContainer = Utils.castView(view, R.id.password_login_container, "field 'passwordLoginContainer'", LinearLayout.class);
    passwordLoginContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_select, "field 'protocolSelect' and method 'onClick'");
    target.protocolSelect = Utils.castView(view, R.id.protocol_select, "field 'protocolSelect'", ImageView.class);
    protocolSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view and the five after it only trigger onClick and have no matching field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.registered_login, "method 'onClick'");
    registeredLoginView = view;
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
    view = Utils.findRequiredView(source, R.id.wechat_login, "method 'onClick'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'onClick'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingding_login, "method 'onClick'");
    dingdingLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
