/*
 * Connects WrongQuestionActivity's fields and back button to its view hierarchy. The constructor
 * looks up the tab layout, pager and back view under the source root, and unbind reverses each
 * step before calling the base binding. The one-argument form uses the window's decor view as that
 * root.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;

public class WrongQuestionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WrongQuestionActivity activity;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View backView;

  @UiThread
  public WrongQuestionActivity_ViewBinding(WrongQuestionActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    WrongQuestionActivity target = this.activity;
    // Because activity is cleared first, a second unbind fails fast here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mErrorTabLayout = null;
    target.mErrorViewPager = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }

  @UiThread
  public WrongQuestionActivity_ViewBinding(WrongQuestionActivity activity, View source) {
    super(activity, source.getContext());

    this.activity = activity;

    activity.mErrorTabLayout = Utils.findRequiredViewAsType(source, R.id.error_tab_layout, "field 'mErrorTabLayout'", TabLayout.class);
    activity.mErrorViewPager = Utils.findRequiredViewAsType(source, R.id.error_view_pager, "field 'mErrorViewPager'", NoTouchViewPager.class);
    View view;
    // Required lookups throw if the id is missing under source. The debouncing listener drops
    // rapid repeated clicks before forwarding them to onClick.
    backView = view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }
}
