/*
 * Connects MultipleFragment to its layout: the constructor fills the pager and load-layout fields
 * from the views with matching ids under the given root, and unbind sets them back to null.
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

public class MultipleFragment_ViewBinding implements Unbinder {
  private MultipleFragment target;

  @UiThread
  public MultipleFragment_ViewBinding(MultipleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
    // different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.multiple_viewpager, "field 'mViewPager'", NoTouchViewPager.class);
    target.multipleLoadLayout = Utils.findRequiredViewAsType(source, R.id.multiple_load_layout, "field 'multipleLoadLayout'", LoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.multipleLoadLayout = null;
  }
}
