/*
 * Finds the fragment's two @BindView views by id and assigns them; findRequiredViewAsType throws
 * if either id is missing or has the wrong type. unbind clears both fields, and a second call
 * throws IllegalStateException because target is already null.
 */
package com.pellador.training.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class CaseAnalysisFragment_ViewBinding implements Unbinder {
  private CaseAnalysisFragment target;

  @UiThread
  public CaseAnalysisFragment_ViewBinding(CaseAnalysisFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.case_analysis_viewpager, "field 'mViewPager'", NoTouchViewPager.class);
    target.caseAnalysisLoadLayout = Utils.findRequiredViewAsType(source, R.id.case_analysis_load_layout, "field 'caseAnalysisLoadLayout'", LoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.caseAnalysisLoadLayout = null;
  }
}
