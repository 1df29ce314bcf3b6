/*
 * Connects PracticeErrorFragment to its layout: the constructor fills the load layout, refresh
 * layout and list fields by id, and reads three colour resources into int fields.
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

public class PracticeErrorFragment_ViewBinding implements Unbinder {
  private PracticeErrorFragment target;

  @UiThread
  public PracticeErrorFragment_ViewBinding(PracticeErrorFragment target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_practice_error, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlPracticeError = Utils.findRequiredViewAsType(source, R.id.srl_practice_error, "field 'mSrlPracticeError'", SwipeRefreshLayout.class);
    target.mRvPracticeError = Utils.findRequiredViewAsType(source, R.id.rv_practice_error, "field 'mRvPracticeError'", RecyclerView.class);
    // Colours are resolved with ContextCompat through the root view's context.
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeErrorFragment target = this.target;
    // A second unbind throws. Only the view references are cleared; the colour fields are plain
    // ints and keep their values.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlPracticeError = null;
    target.mRvPracticeError = null;
  }
}
