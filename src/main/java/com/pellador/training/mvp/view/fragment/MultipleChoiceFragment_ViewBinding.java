/*
 * Connects a MultipleChoiceFragment to its layout. The three annotated view fields are looked up
 * by id, each failing with an exception that names the field if the id is absent or the type
 * differs. The three color fields receive resolved color ints.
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

public class MultipleChoiceFragment_ViewBinding implements Unbinder {
  private MultipleChoiceFragment target;

  @UiThread
  public MultipleChoiceFragment_ViewBinding(MultipleChoiceFragment target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_multiple_choice, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlMultipleChoice = Utils.findRequiredViewAsType(source, R.id.srl_multiple_choice, "field 'mSrlMultipleChoice'", SwipeRefreshLayout.class);
    target.mRvMultipleChoice = Utils.findRequiredViewAsType(source, R.id.rv_multiple_choice, "field 'mRvMultipleChoice'", RecyclerView.class);

    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once: target is nulled before the fields are cleared, so a second call
    // throws; the colors are left set because they hold no view references.
    MultipleChoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlMultipleChoice = null;
    target.mRvMultipleChoice = null;
  }
}
