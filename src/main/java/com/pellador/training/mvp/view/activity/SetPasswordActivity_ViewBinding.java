/*
 * Binds SetPasswordActivity's views with ButterKnife. The constructor finds the password field and
 * the visibility icon, stores them on the activity, and sends clicks on that icon and on the
 * confirm button through debounced listeners to the activity's onClick. The two clicked views are
 * also kept here so that unbind can detach their listeners. unbind may run only once; it clears
 * the activity's fields, then hands off to the base binding.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class SetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetPasswordActivity target;

  private View passwordVisibleView;

  private View setPasswordSureView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mSetPasswordEditText = Utils.findRequiredViewAsType(source, R.id.set_password, "field 'mSetPasswordEditText'", EditText.class);
    // One lookup serves both the field cast below and the click listener, and the message names
    // both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.password_visible, "field 'mPasswordIsVisible' and method 'onClick'");
    target.mPasswordIsVisible = Utils.castView(view, R.id.password_visible, "field 'mPasswordIsVisible'", ImageView.class);
    passwordVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_password_sure, "method 'onClick'");
    setPasswordSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetPasswordEditText = null;
    target.mPasswordIsVisible = null;

    passwordVisibleView.setOnClickListener(null);
    passwordVisibleView = null;
    setPasswordSureView.setOnClickListener(null);
    setPasswordSureView = null;

    super.unbind();
  }
}
