/*
 * Finds the fragment's three views by id, throwing if any is missing or has the wrong type, and
 * reads the three @BindColor colours through ContextCompat. unbind clears only the view fields and
 * leaves the colour ints in place; a second call throws IllegalStateException because target is
 * already null.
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

public class CollectClassFragment_ViewBinding implements Unbinder {
  private CollectClassFragment target;

  @UiThread
  public CollectClassFragment_ViewBinding(CollectClassFragment target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_collect_class, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlCollectClass = Utils.findRequiredViewAsType(source, R.id.srl_collect_class, "field 'mSrlCollectClass'", SwipeRefreshLayout.class);
    target.mRvCollectClass = Utils.findRequiredViewAsType(source, R.id.rv_collect_class, "field 'mRvCollectClass'", RecyclerView.class);
    // The colours are resolved with the root view's context, so they follow that context's theme
    // and configuration.
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlCollectClass = null;
    target.mRvCollectClass = null;
  }
}
