/*
 * Connects a CourseInfoFragment to its inflated view. The constructor looks up the load layout,
 * swipe-refresh layout and recycler view by id into the fragment's fields, then loads three
 * colours from resources through the source view's context. unbind nulls those view fields once;
 * calling it again throws IllegalStateException.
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

public class CourseInfoFragment_ViewBinding implements Unbinder {
  private CourseInfoFragment target;

  @UiThread
  public CourseInfoFragment_ViewBinding(final CourseInfoFragment target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_course_info, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlCourseInfo = Utils.findRequiredViewAsType(source, R.id.srl_course_info, "field 'mSrlCourseInfo'", SwipeRefreshLayout.class);
    target.mCourseRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_info_recycler_view, "field 'mCourseRecyclerView'", RecyclerView.class);
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind hit the exception above. The colour
    // fields are ints and stay set.
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlCourseInfo = null;
    target.mCourseRecyclerView = null;
  }
}
