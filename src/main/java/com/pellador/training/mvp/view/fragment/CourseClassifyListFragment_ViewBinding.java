/*
 * Connects a CourseClassifyListFragment to its inflated view. It finds the load layout,
 * swipe-refresh layout and recycler view by id and writes them into the fragment's fields, then
 * reads the three refresh colours through the source view's context. The target is kept so unbind
 * can clear the three view fields. A second unbind finds the target already null and throws
 * IllegalStateException.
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

public class CourseClassifyListFragment_ViewBinding implements Unbinder {
  private CourseClassifyListFragment target;

  @UiThread
  public CourseClassifyListFragment_ViewBinding(final CourseClassifyListFragment target,
      View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is missing or the
    // view has another class.
    target.mProfessionDetailLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_profession_detail, "field 'mProfessionDetailLoadLayout'", LoadLayout.class);
    target.mSrlProfessionDetail = Utils.findRequiredViewAsType(source, R.id.srl_profession_detail, "field 'mSrlProfessionDetail'", SwipeRefreshLayout.class);
    target.mProfessionDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.profession_detail_recycler_view, "field 'mProfessionDetailRecyclerView'", RecyclerView.class);
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseClassifyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfessionDetailLoadLayout = null;
    target.mSrlProfessionDetail = null;
    target.mProfessionDetailRecyclerView = null;
  }
}
