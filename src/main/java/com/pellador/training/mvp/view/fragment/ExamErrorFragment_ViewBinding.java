/*
 * Binds ExamErrorFragment to its layout by looking up the loading wrapper, the refresh layout and
 * the list by id. It also reads three color resources as ints through the view's context. unbind
 * may run once and clears only the three view fields.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class ExamErrorFragment_ViewBinding implements Unbinder {
  private ExamErrorFragment target;

  @UiThread
  public ExamErrorFragment_ViewBinding(ExamErrorFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another type, with the field named
    // in the message.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_exam_error, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlExamError = Utils.findRequiredViewAsType(source, R.id.srl_exam_error, "field 'mSrlExamError'", SwipeRefreshLayout.class);
    target.mRvExamError = Utils.findRequiredViewAsType(source, R.id.rv_exam_error, "field 'mRvExamError'", RecyclerView.class);
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamErrorFragment target = this.target;
    // The nulled target marks the binding as cleared, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlExamError = null;
    target.mRvExamError = null;
  }
}
