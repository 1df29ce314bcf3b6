/*
 * Binds QuestionActivity's load layout, refresh layout and recycler view to its layout, routes
 * taps on the back view to the activity's onClick, and fills the three color fields. With the
 * one-argument constructor, lookups start from the activity's window decor view. unbind reverses
 * all of this once, clearing the view fields and the back listener before handing off to the base
 * binding.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class QuestionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuestionActivity target;

  private View backView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // Searching from the decor view requires the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // The string names the field in the exception thrown when the id is missing or the view is not
    // a LoadLayout.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlQuestion = Utils.findRequiredViewAsType(source, R.id.srl_question, "field 'mSrlQuestion'", SwipeRefreshLayout.class);
    target.mRvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'mRvQuestion'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // Rapid repeated taps on back are debounced, so finish is not triggered several times in a
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    // The colors are resolved against the source view's context, so they follow that context's
    // theme and configuration.
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlQuestion = null;
    target.mRvQuestion = null;

    // Clearing the click listener stops the back view from holding on to the released activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
