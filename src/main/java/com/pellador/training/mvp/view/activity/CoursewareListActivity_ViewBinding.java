/*
 * Binds CoursewareListActivity's four view fields and three colour ints from the layout under a
 * given root, and sends taps on the back button to its onClick. The back button's View is stored
 * here so that unbind can remove its listener. unbind may run only once; it clears the view fields
 * and the listener but not the colours.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class CoursewareListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CoursewareListActivity target;

  private View viewCoursewareListBack;

  @UiThread
  public CoursewareListActivity_ViewBinding(CoursewareListActivity target) {
    // The decor view is the search root, so ids are looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursewareListActivity_ViewBinding(final CoursewareListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mCoursewareListLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_courseware_list, "field 'mCoursewareListLoadLayout'", LoadLayout.class);
    target.mSrlCoursewareList = Utils.findRequiredViewAsType(source, R.id.srl_courseware_list, "field 'mSrlCoursewareList'", SwipeRefreshLayout.class);
    target.mCoursewareListRecyclerView = Utils.findRequiredViewAsType(source, R.id.courseware_list_rv, "field 'mCoursewareListRecyclerView'", RecyclerView.class);
    target.mCoursewareTitle = Utils.findRequiredViewAsType(source, R.id.courseware_title, "field 'mCoursewareTitle'", TextView.class);
    // The back button has no field in the activity, so viewCoursewareListBack is the only
    // reference used to detach it.
    view = Utils.findRequiredView(source, R.id.courseware_list_back, "method 'onClick'");
    viewCoursewareListBack = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // so a quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Colours are resolved once, here, through ContextCompat, so the activity's initView can pass
    // plain ints to the refresh layout.
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  public void unbind() {
    CoursewareListActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the int colours hold no references and stay as they are.
    target.mCoursewareListLoadLayout = null;
    target.mSrlCoursewareList = null;
    target.mCoursewareListRecyclerView = null;
    target.mCoursewareTitle = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewCoursewareListBack.setOnClickListener(null);
    viewCoursewareListBack = null;

    super.unbind();
  }
}
