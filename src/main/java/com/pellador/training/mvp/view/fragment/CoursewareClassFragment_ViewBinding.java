/*
 * Binds CoursewareClassFragment to its layout. Three views are looked up by id and cast to their
 * field types, and three color resources are read as ints from the view's context. unbind clears
 * the view fields and may be called once after construction.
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

public class CoursewareClassFragment_ViewBinding implements Unbinder {
  private CoursewareClassFragment target;

  @UiThread
  public CoursewareClassFragment_ViewBinding(CoursewareClassFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, and the
    // message names the field.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_course_list, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlCourseList = Utils.findRequiredViewAsType(source, R.id.srl_course_list, "field 'mSrlCourseList'", SwipeRefreshLayout.class);
    target.mCourseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_list_recycler_view, "field 'mCourseListRecyclerView'", RecyclerView.class);
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursewareClassFragment target = this.target;
    // target doubles as a bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlCourseList = null;
    target.mCourseListRecyclerView = null;
  }
}
