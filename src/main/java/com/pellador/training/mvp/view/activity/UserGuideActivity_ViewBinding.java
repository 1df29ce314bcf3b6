/*
 * Connects UserGuideActivity's layout to its field and its click handler in the form
 * ButterKnife.bind expects. The (target, View) constructor finds the RecyclerView and the back
 * button inside the given view and routes back-button clicks to target.onClick. unbind undoes this
 * and then lets the base binding clear its own part.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

/**
 * Binds the guide list and the back button of UserGuideActivity.
 */
public class UserGuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserGuideActivity target;

  private View viewUserGuideBack;

  @UiThread
  public UserGuideActivity_ViewBinding(UserGuideActivity target) {
    // The window's decor view is the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGuideActivity_ViewBinding(final UserGuideActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is missing or has the wrong type.
    target.mRvUserGuide = Utils.findRequiredViewAsType(source, R.id.rv_user_guide, "field 'mRvUserGuide'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.user_guide_back, "method 'onClick'");
    viewUserGuideBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserGuideActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUserGuide = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewUserGuideBack.setOnClickListener(null);
    viewUserGuideBack = null;

    super.unbind();
  }
}
