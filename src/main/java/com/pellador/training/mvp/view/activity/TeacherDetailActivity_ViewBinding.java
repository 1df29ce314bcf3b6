/*
 * Binds TeacherDetailActivity's three view fields by id from a source view and its three colour
 * fields from colour resources. The one-argument constructor uses the activity window's decor view
 * as the source. unbind nulls the view fields, leaves the int colour values in place, and throws
 * on a second call.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class TeacherDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherDetailActivity target;

  @UiThread
  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDetailActivity_ViewBinding(TeacherDetailActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class.
    target.mTeacherDetailLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_teacher_detail, "field 'mTeacherDetailLoadLayout'", LoadLayout.class);
    target.mSrlTeacherDetail = Utils.findRequiredViewAsType(source, R.id.srl_teacher_detail, "field 'mSrlTeacherDetail'", SwipeRefreshLayout.class);
    target.mTeacherDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacher_detail_recycler_view, "field 'mTeacherDetailRecyclerView'", RecyclerView.class);
    // Colours are read once, through the source view's context, when the binding is constructed.
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  public void unbind() {
    TeacherDetailActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeacherDetailLoadLayout = null;
    target.mSrlTeacherDetail = null;
    target.mTeacherDetailRecyclerView = null;

    super.unbind();
  }
}
