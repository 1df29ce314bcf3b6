/*
 * Connects PasswordLoginActivity's fields to views in its layout, sends clicks on seven views to
 * the activity's single onClick method, and undoes all of it in unbind. The constructor looks up
 * each view under the given root and casts it into the matching activity field where one exists.
 * It also keeps its own reference to every clickable view so that unbind can detach the listeners.
 * The two agreement views and the forget-password view have no activity field; the two EditTexts
 * have a field but no listener. unbind may run only once, after construction.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class PasswordLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Bound activity. It becomes null once unbind has run, which is how a second unbind is detected.
   */
  private PasswordLoginActivity activity;

  /**
   * Each *View field holds the clickable view itself, apart from the typed activity field, so
   * unbind can clear its listener even for views the activity does not keep.
   */
  private View verificationCodeLoginContainerView;

  private View passwordLoginView;

  private View passwordVisibleView;

  private View protocolSelectView;

  private View passwordUseAgreementView;

  private View passwordPrivacyAgreementView;

  private View forgetPasswordView;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's content can be
   * found.
   */
  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    // Reading and nulling activity before anything else makes a repeated unbind throw instead of
    // touching references that are already cleared.
    PasswordLoginActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.verificationCodeLoginContainer = null;
    target.passwordLogin = null;
    target.mPassword = null;
    target.mPhoneNum = null;
    target.mVisiblePassword = null;
    target.protocolSelect = null;

    // Listeners are removed before the references are dropped. Each listener captures the
    // activity, so a listener left on a view would keep the activity reachable from the view tree.
    this.verificationCodeLoginContainerView.setOnClickListener(null);
    this.verificationCodeLoginContainerView = null;
    this.passwordLoginView.setOnClickListener(null);
    this.passwordLoginView = null;
    this.passwordVisibleView.setOnClickListener(null);
    this.passwordVisibleView = null;
    this.protocolSelectView.setOnClickListener(null);
    this.protocolSelectView = null;
    this.passwordUseAgreementView.setOnClickListener(null);
    this.passwordUseAgreementView = null;
    this.passwordPrivacyAgreementView.setOnClickListener(null);
    this.passwordPrivacyAgreementView = null;
    this.forgetPasswordView.setOnClickListener(null);
    this.forgetPasswordView = null;

    // Base-class bindings are released last, after this class's own.
    super.unbind();
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    // The base binding is built first, from the view's context, before any field here is assigned.
    super(target, source.getContext());

    this.activity = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, and
    // castView then checks the type. The same view is stored both in the typed field and as a raw
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.verification_code_login_container, "field 'verificationCodeLoginContainer' and method 'onClick'");
    target.verificationCodeLoginContainer = Utils.castView(view, R.id.verification_code_login_container, "field 'verificationCodeLoginContainer'", LinearLayout.class);
    this.verificationCodeLoginContainerView = view;
    // Every click goes through a debouncing listener to the one shared onClick, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_login, "field 'passwordLogin' and method 'onClick'");
    target.passwordLogin = Utils.castView(view, R.id.password_login, "field 'passwordLogin'", Button.class);
    this.passwordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text fields are only looked up and typed. They get no click listener and so no raw
    // reference.
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.password_phone_num, "field 'mPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_visible, "field 'mVisiblePassword' and method 'onClick'");
    target.mVisiblePassword = Utils.castView(view, R.id.password_visible, "field 'mVisiblePassword'", ImageView.class);
    this.passwordVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_select, "field 'protocolSelect' and method 'onClick'");
    target.protocolSelect = Utils.castView(view, R.id.protocol_select, "field 'protocolSelect'", ImageView.class);
    this.protocolSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views trigger onClick but are not stored on the activity, so only this class
    // holds them.
    view = Utils.findRequiredView(source, R.id.password_use_agreement, "method 'onClick'");
    this.passwordUseAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_privacy_agreement, "method 'onClick'");
    this.passwordPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onClick'");
    this.forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
