/*
 * Looks up the tab layout and the pager in a fragment's inflated view and assigns them to its
 * fields, and unbind clears them again. The constructor binds once per view; unbind may run once,
 * after which the binding holds no target.
 */
package com.pellador.training.mvp.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;

public class ExamModuleFragment_ViewBinding implements Unbinder {
  private ExamModuleFragment mTarget;

  @UiThread
  public ExamModuleFragment_ViewBinding(ExamModuleFragment target, View source) {
    this.mTarget = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that message.
    target.mExamModuleTabLayout = Utils.findRequiredViewAsType(source, R.id.exam_module_tab_layout, "field 'mExamModuleTabLayout'", TabLayout.class);
    target.mExamModuleViewPager = Utils.findRequiredViewAsType(source, R.id.exam_module_view_pager, "field 'mExamModuleViewPager'", NoTouchViewPager.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    ExamModuleFragment target = this.mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // mTarget is cleared before the fields, so a second call hits the check above and throws.
    this.mTarget = null;

    target.mExamModuleTabLayout = null;
    target.mExamModuleViewPager = null;
  }
}
