/*
 * Connects PracticesFragment to its layout: the constructor fills the tab layout and pager fields
 * from the views with matching ids under the root, and unbind sets both back to null.
 */
package com.pellador.training.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;

public class PracticesFragment_ViewBinding implements Unbinder {
  private PracticesFragment target;

  @UiThread
  public PracticesFragment_ViewBinding(PracticesFragment target, View source) {
    this.target = target;

    target.mPracticesTabLayout = Utils.findRequiredViewAsType(source, R.id.practices_tab_layout, "field 'mPracticesTabLayout'", TabLayout.class);
    target.mPracticesViewPager = Utils.findRequiredViewAsType(source, R.id.practices_view_pager, "field 'mPracticesViewPager'", NoTouchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of quietly nulling the fields
    // again.
    this.target = null;

    target.mPracticesTabLayout = null;
    target.mPracticesViewPager = null;
  }
}
