/*
 * Binds ExamFragment to its layout. The tab layout and pager are found by id and cast, and the
 * practice view is wired to the fragment's onClick through a debouncing listener that collapses
 * rapid repeated clicks. unbind clears both fields, detaches the click listener and may be called
 * once.
 */
package com.pellador.training.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;

public class ExamFragment_ViewBinding implements Unbinder {
  private ExamFragment target;

  private View practiceView;

  @UiThread
  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    target.mExamTabLayout = Utils.findRequiredViewAsType(source, R.id.exam_tab_layout, "field 'mExamTabLayout'", TabLayout.class);
    target.mExamViewPager = Utils.findRequiredViewAsType(source, R.id.exam_view_pager, "field 'mExamViewPager'", NoTouchViewPager.class);
    // The practice view is kept in a field so unbind can remove the listener that points back at
    // the fragment.
    practiceView = Utils.findRequiredView(source, R.id.practice, "method 'onClick'");
    practiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExamTabLayout = null;
    target.mExamViewPager = null;

    practiceView.setOnClickListener(null);
    practiceView = null;
  }
}
