/*
 * Binds ShortAnswerFragment's pager and load layout by id in the constructor and clears both in
 * unbind. findRequiredViewAsType throws if a view is missing or has another type, and because
 * target is nulled on the first unbind, a second call throws IllegalStateException.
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

public class ShortAnswerFragment_ViewBinding implements Unbinder {
  private ShortAnswerFragment target;

  @UiThread
  public ShortAnswerFragment_ViewBinding(ShortAnswerFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.short_answer_viewpager, "field 'mViewPager'", NoTouchViewPager.class);
    target.shortAnswerLoadLayout = Utils.findRequiredViewAsType(source, R.id.short_answer_load_layout, "field 'shortAnswerLoadLayout'", LoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortAnswerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind is caught by the check above.
    this.target = null;

    target.mViewPager = null;
    target.shortAnswerLoadLayout = null;
  }
}
