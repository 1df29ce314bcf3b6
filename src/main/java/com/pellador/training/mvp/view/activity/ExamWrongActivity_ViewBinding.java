/*
 * Binds ExamWrongActivity's load layout, swipe-refresh layout, recycler view, back-button click
 * and spinner colour ints, and unbind releases the views and the click listener. Construction
 * fills the fields the activity uses in initView and afterwards; unbind may run only once.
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

public class ExamWrongActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamWrongActivity target;

  private View backView;

  @UiThread
  public ExamWrongActivity_ViewBinding(ExamWrongActivity target) {
    // Defaults the search root to the window's decor view, so the activity's content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamWrongActivity_ViewBinding(final ExamWrongActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws if the id is missing or the view is not the expected class.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_exam_wrong, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlExamWrong = Utils.findRequiredViewAsType(source, R.id.srl_exam_wrong, "field 'mSrlExamWrong'", SwipeRefreshLayout.class);
    target.mExamWrongRecyclerView = Utils.findRequiredViewAsType(source, R.id.exam_wrong_recycler_view, "field 'mExamWrongRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.exam_wrong_back, "method 'onClick'");
    backView = view;
    // Debounced clicks reach the activity's onClick, where the back id finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Context context = source.getContext();
    // Colours are resolved once here as ints; unbind leaves them set because they hold no view.
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  public void unbind() {
    ExamWrongActivity target = this.target;
    // Clearing target before the field resets makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlExamWrong = null;
    target.mExamWrongRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
