/*
 * Binds ExamAllActivity's views, back-button click handler and spinner colour ints against a root
 * view, and undoes the view and listener bindings in unbind. The constructor fills the activity's
 * fields from the layout; unbind clears them and may run only once, after which the binding holds
 * no target.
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

public class ExamAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamAllActivity target;

  private View backView;

  @UiThread
  public ExamAllActivity_ViewBinding(ExamAllActivity target) {
    // With no root given, the activity window's decor view is searched, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamAllActivity_ViewBinding(final ExamAllActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has another
    // type, so a layout change fails here rather than later.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_exam_all, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlExamAll = Utils.findRequiredViewAsType(source, R.id.srl_exam_all, "field 'mSrlExamAll'", SwipeRefreshLayout.class);
    target.mExamAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.exam_all_recycler_view, "field 'mExamAllRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.exam_all_back, "method 'onClick'");
    backView = view;
    // Clicks are debounced against rapid repeats, then passed to the activity's onClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  public void unbind() {
    ExamAllActivity target = this.target;
    // Nulling target right after this check makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlExamAll = null;
    target.mExamAllRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
