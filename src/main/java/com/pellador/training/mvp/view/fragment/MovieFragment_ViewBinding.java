/*
 * Connects a MovieFragment to its layout. The constructor fetches the load layout, the
 * swipe-refresh layout and the list by id, failing with an exception that names the field if one
 * is missing or of the wrong type, and copies three color resources. unbind clears the three view
 * fields once and throws if called again.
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

public class MovieFragment_ViewBinding implements Unbinder {
  private MovieFragment target;

  @UiThread
  public MovieFragment_ViewBinding(MovieFragment target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlMovie = Utils.findRequiredViewAsType(source, R.id.srl_movie, "field 'mSrlMovie'", SwipeRefreshLayout.class);
    target.mRvMovie = Utils.findRequiredViewAsType(source, R.id.rv_movie, "field 'mRvMovie'", RecyclerView.class);

    // Colors are resolved with ContextCompat from the view's context and stay set after unbind,
    // since they are plain ints that hold no view.
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlMovie = null;
    target.mRvMovie = null;
  }
}
