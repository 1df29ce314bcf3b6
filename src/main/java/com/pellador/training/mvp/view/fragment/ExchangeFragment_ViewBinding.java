/*
 * Binds ExchangeFragment's load layout, refresh layout and list, plus its three color fields, from
 * an inflated view, and unbind releases the views. Colors are resolved once from the view's
 * context, so the fragment's ints hold fixed color values from then on.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class ExchangeFragment_ViewBinding implements Unbinder {
  private ExchangeFragment mTarget;

  @UiThread
  public ExchangeFragment_ViewBinding(ExchangeFragment target, View source) {
    this.mTarget = target;

    // Each lookup throws if the id is missing from source or the view has another class, so all
    // three views must be present in the layout.
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlExchange = Utils.findRequiredViewAsType(source, R.id.srl_exchange, "field 'mSrlExchange'", SwipeRefreshLayout.class);
    target.mExchangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.exchange_recycler_view, "field 'mExchangeRecyclerView'", RecyclerView.class);
    Context context = source.getContext();
    // These resolve the same resources the fragment's @BindColor fields name; initViews passes
    // them to the refresh spinner's color scheme.
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    ExchangeFragment target = this.mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    // Only the view fields are cleared; the color ints keep their values. mTarget was nulled just
    // above, so a second unbind throws.
    target.mLoadLayout = null;
    target.mSrlExchange = null;
    target.mExchangeRecyclerView = null;
  }
}
