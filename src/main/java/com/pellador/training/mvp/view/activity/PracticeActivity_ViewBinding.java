/*
 * Binds PracticeActivity's tab layout, view pager, name and total-count views, and sends debounced
 * clicks on the practice_back view to the activity's onClick, which submits the practice record.
 * The lookups check each view's class as well as its id. The one-argument constructor searches the
 * window's decor view. unbind clears the fields and the back listener once, then calls the base
 * unbind.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;

public class PracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PracticeActivity target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View viewPracticeBack;

  @androidx.annotation.UiThread
  public PracticeActivity_ViewBinding(PracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @androidx.annotation.UiThread
  public PracticeActivity_ViewBinding(final PracticeActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mPracticeTabLayout = Utils.findRequiredViewAsType(source, R.id.practice_tab_layout, "field 'mPracticeTabLayout'", TabLayout.class);
    // The view must really be a NoTouchViewPager; a view of another type makes this lookup throw
    // instead of returning a wrongly typed view.
    target.mPracticeViewPager = Utils.findRequiredViewAsType(source, R.id.practice_view_pager, "field 'mPracticeViewPager'", NoTouchViewPager.class);
    target.mPracticeName = Utils.findRequiredViewAsType(source, R.id.practice_name, "field 'mPracticeName'", TextView.class);
    target.mTotalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'mTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.practice_back, "method 'onClick'");
    viewPracticeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeActivity target = this.target;
    // Refuses a second unbind, because the target reference was dropped by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPracticeTabLayout = null;
    target.mPracticeViewPager = null;
    target.mPracticeName = null;
    target.mTotalNum = null;

    viewPracticeBack.setOnClickListener(null);
    viewPracticeBack = null;

    super.unbind();
  }
}
