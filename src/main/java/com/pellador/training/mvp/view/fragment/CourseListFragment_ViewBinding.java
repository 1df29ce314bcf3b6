/*
 * Binds CourseListFragment to its inflated layout. The constructor looks up four views by id,
 * casts each to its field type, and reads three color resources into int fields through the view's
 * context. unbind must follow the constructor and may run only once. It clears the view fields so
 * the fragment stops holding the views.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;

  @UiThread
  public CourseListFragment_ViewBinding(CourseListFragment target, View source) {
    this.target = target;

    // If an id is missing or its view has another type, findRequiredViewAsType throws with the
    // field named in the message. So the layout must contain all four ids.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_course_list, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlCourseList = Utils.findRequiredViewAsType(source, R.id.srl_course_list, "field 'mSrlCourseList'", SwipeRefreshLayout.class);
    target.mCourseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_list_recycler_view, "field 'mCourseListRecyclerView'", RecyclerView.class);
    target.mInterpretedContainer = Utils.findRequiredViewAsType(source, R.id.interpreted_container, "field 'mInterpretedContainer'", LinearLayout.class);
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled. The color ints stay as they were read.
    target.mLoadLayout = null;
    target.mSrlCourseList = null;
    target.mCourseListRecyclerView = null;
    target.mInterpretedContainer = null;
  }
}
