/*
 * Binds the views of a RegistrationNoticeActivity layout into the activity's fields and sends
 * clicks on six views to the activity's single onClick, then reverses all of that in unbind. The
 * constructor looks up each view by resource id under the source view and casts it to the field's
 * type. For each clickable view it also keeps the raw View in a private field, so unbind can
 * detach the listener later. Setup and teardown are nested around the base binding: super runs
 * first in the constructor and last in unbind.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class RegistrationNoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RegistrationNoticeActivity target;

  /**
   * These View fields exist only so unbind can remove the click listeners; the activity's typed
   * fields point at the same objects.
   */
  private View onlineClientView;

  private View registrationNoticeBackView;

  private View startRegistrationView;

  private View sendEmailView;

  private View customerContainerView;

  private View uploadImgView;

  @UiThread
  public RegistrationNoticeActivity_ViewBinding(RegistrationNoticeActivity target) {
    // The window's decor view is used as the search root, so every id in the activity's whole
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    RegistrationNoticeActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing views that were already
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means it keeps no references to views after unbinding.
    target.mRegistrationNoticeOne = null;
    target.mRegistrationNoticeTwo = null;
    target.mRegistrationNoticeThree = null;
    target.mRegistrationNoticeFour = null;
    target.mRegistrationNoticeFive = null;
    target.mRegistrationNoticeSeven = null;
    target.mRegistrationNoticeEight = null;
    target.mOnlineClient = null;
    target.mRegistrationNoticeBack = null;
    target.mStartRegistration = null;
    target.mSendEmail = null;
    target.mInputEmail = null;
    target.mCustomerContainer = null;

    // Each listener is removed before the reference is dropped, because the listener holds the
    // activity as target and would keep it reachable through the view.
    onlineClientView.setOnClickListener(null);
    onlineClientView = null;
    registrationNoticeBackView.setOnClickListener(null);
    registrationNoticeBackView = null;
    startRegistrationView.setOnClickListener(null);
    startRegistrationView = null;
    sendEmailView.setOnClickListener(null);
    sendEmailView = null;
    customerContainerView.setOnClickListener(null);
    customerContainerView = null;
    uploadImgView.setOnClickListener(null);
    uploadImgView = null;

    // The base binding is torn down last, mirroring the constructor, where it is set up first.
    super.unbind();
  }

  @UiThread
  public RegistrationNoticeActivity_ViewBinding(final RegistrationNoticeActivity target,
      View source) {
    // The base class is initialised with the source's context before any lookup in this class.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error message.
    target.mRegistrationNoticeOne = Utils.findRequiredViewAsType(source, R.id.registration_notice_one, "field 'mRegistrationNoticeOne'", ImageView.class);
    target.mRegistrationNoticeTwo = Utils.findRequiredViewAsType(source, R.id.registration_notice_two, "field 'mRegistrationNoticeTwo'", ImageView.class);
    target.mRegistrationNoticeThree = Utils.findRequiredViewAsType(source, R.id.registration_notice_three, "field 'mRegistrationNoticeThree'", ImageView.class);
    target.mRegistrationNoticeFour = Utils.findRequiredViewAsType(source, R.id.registration_notice_four, "field 'mRegistrationNoticeFour'", ImageView.class);
    target.mRegistrationNoticeFive = Utils.findRequiredViewAsType(source, R.id.registration_notice_five, "field 'mRegistrationNoticeFive'", ImageView.class);
    target.mRegistrationNoticeSeven = Utils.findRequiredViewAsType(source, R.id.registration_notice_seven, "field 'mRegistrationNoticeSeven'", ImageView.class);
    target.mRegistrationNoticeEight = Utils.findRequiredViewAsType(source, R.id.registration_notice_eight, "field 'mRegistrationNoticeEight'", ImageView.class);
    // The lookup and the cast are separate steps here because the same View is needed both for the
    // typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.online_client, "field 'mOnlineClient' and method 'onClick'");
    target.mOnlineClient = Utils.castView(view, R.id.online_client, "field 'mOnlineClient'", ImageView.class);
    onlineClientView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.registration_notice_back, "field 'mRegistrationNoticeBack' and method 'onClick'");
    target.mRegistrationNoticeBack = Utils.castView(view, R.id.registration_notice_back, "field 'mRegistrationNoticeBack'", ImageView.class);
    registrationNoticeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_registration, "field 'mStartRegistration' and method 'onClick'");
    target.mStartRegistration = Utils.castView(view, R.id.start_registration, "field 'mStartRegistration'", TextView.class);
    startRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_email, "field 'mSendEmail' and method 'onClick'");
    target.mSendEmail = Utils.castView(view, R.id.send_email, "field 'mSendEmail'", TextView.class);
    sendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'mInputEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.customer_container, "field 'mCustomerContainer' and method 'onClick'");
    target.mCustomerContainer = Utils.castView(view, R.id.customer_container, "field 'mCustomerContainer'", RelativeLayout.class);
    customerContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // upload_img has no field on the activity; it gets only a listener, so this binding holds the
    // sole reference to it.
    view = Utils.findRequiredView(source, R.id.upload_img, "method 'onClick'");
    uploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
