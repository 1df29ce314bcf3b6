/*
 * Binds RadioFragment's pager and load-layout fields from the inflated view and clears them on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.pellador.training.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class RadioFragment_ViewBinding implements Unbinder {
  private RadioFragment target;

  @UiThread
  public RadioFragment_ViewBinding(RadioFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.radio_viewpager, "field 'mViewPager'", NoTouchViewPager.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.radio_load_layout, "field 'mLoadLayout'", LoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLoadLayout = null;
  }
}
