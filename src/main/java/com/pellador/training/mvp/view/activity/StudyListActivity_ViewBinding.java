/*
 * Wires StudyListActivity to its layout. The constructor finds the load layout, the refresh layout
 * and the recycler view, sends back-button clicks to the activity's onClick and resolves three
 * color resources into the activity's int fields. unbind clears the three view fields and the back
 * listener, then lets the base class unbind. The color ints are left as they are.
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

public class StudyListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StudyListActivity target;

  private View viewStudyListBack;

  @UiThread
  public StudyListActivity_ViewBinding(StudyListActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    StudyListActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mStudyListLoadLayout = null;
    target.mSrlStudyList = null;
    target.mStudyListRecyclerView = null;

    // Detaching the listener drops the anonymous class that captures target.
    viewStudyListBack.setOnClickListener(null);
    viewStudyListBack = null;

    super.unbind();
  }

  @UiThread
  public StudyListActivity_ViewBinding(final StudyListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mStudyListLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_study_list, "field 'mStudyListLoadLayout'", LoadLayout.class);
    target.mSrlStudyList = Utils.findRequiredViewAsType(source, R.id.srl_study_list, "field 'mSrlStudyList'", SwipeRefreshLayout.class);
    target.mStudyListRecyclerView = Utils.findRequiredViewAsType(source, R.id.study_list_rv, "field 'mStudyListRecyclerView'", RecyclerView.class);
    // Throws if the layout has no study_list_back view. The quoted text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.study_list_back, "method 'onClick'");
    viewStudyListBack = view;
    // The debouncing listener filters rapid repeated clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The colors are resolved through ContextCompat from the source view's context. initView reads
    // them for the spinner, so this binding must run before initView.
    Context context = source.getContext();
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }
}
