/*
 * Assigns a LevelExamFragment's LoadLayout, SwipeRefreshLayout and RecyclerView from an inflated
 * view by id, and clears them again in unbind. Each lookup is required, so a missing id or a wrong
 * view type fails at bind time instead of leaving a null field. unbind may run only once: the
 * target reference is dropped first, and a second call throws IllegalStateException.
 */
package com.pellador.training.mvp.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class LevelExamFragment_ViewBinding implements Unbinder {
  private LevelExamFragment target;

  @UiThread
  public LevelExamFragment_ViewBinding(LevelExamFragment target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_level_exam, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlLevelExam = Utils.findRequiredViewAsType(source, R.id.srl_level_exam, "field 'mSrlLevelExam'", SwipeRefreshLayout.class);
    target.mLevelExamRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_level_exam, "field 'mLevelExamRecyclerView'", RecyclerView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    LevelExamFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping target before the fields are nulled is what makes the null check above catch a
    // repeated unbind.
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlLevelExam = null;
    target.mLevelExamRecyclerView = null;
  }
}
