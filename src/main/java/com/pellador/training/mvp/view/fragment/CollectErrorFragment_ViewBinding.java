/*
 * Connects a CollectErrorFragment to its inflated view. The constructor finds the load layout,
 * swipe-refresh layout and recycler view by id, stores them in the fragment's fields, then
 * resolves three colours through the source view's context. unbind clears the three view fields,
 * leaves the colour ints as they are, and throws if called a second time.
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

public class CollectErrorFragment_ViewBinding implements Unbinder {
  private CollectErrorFragment target;

  @UiThread
  public CollectErrorFragment_ViewBinding(final CollectErrorFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view there is not of the given
    // class, naming the field in the message.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_collect_error, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlCollectError = Utils.findRequiredViewAsType(source, R.id.srl_collect_error, "field 'mSrlCollectError'", SwipeRefreshLayout.class);
    target.mRvCollectError = Utils.findRequiredViewAsType(source, R.id.rv_collect_error, "field 'mRvCollectError'", RecyclerView.class);
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlCollectError = null;
    target.mRvCollectError = null;
  }
}
