/*
 * Connects StudyFragment's annotated fields to its inflated layout. The constructor looks up the
 * load layout, swipe refresh layout and recycler view by id, casting each to its field type and
 * failing with an exception that names the field if a view is missing. It then resolves the three
 * spinner colors through ContextCompat using the source view's context. unbind nulls the three
 * view fields and drops its own target reference, so a second call throws; the color ints are left
 * as they are.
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

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  @UiThread
  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_study, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlStudy = Utils.findRequiredViewAsType(source, R.id.srl_study, "field 'mSrlStudy'", SwipeRefreshLayout.class);
    target.mRvStudy = Utils.findRequiredViewAsType(source, R.id.rv_study, "field 'mRvStudy'", RecyclerView.class);
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlStudy = null;
    target.mRvStudy = null;
  }
}
