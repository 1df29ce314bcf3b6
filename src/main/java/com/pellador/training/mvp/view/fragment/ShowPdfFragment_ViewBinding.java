/*
 * Binds ShowPdfFragment's web view and empty-state layout by id when constructed and nulls both in
 * unbind. A missing view, or one of another type, makes the constructor throw through
 * findRequiredViewAsType, and a second unbind throws IllegalStateException.
 */
package com.pellador.training.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.tencent.smtt.sdk.WebView;

public class ShowPdfFragment_ViewBinding implements Unbinder {
  private ShowPdfFragment target;

  @UiThread
  public ShowPdfFragment_ViewBinding(ShowPdfFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPdfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above rejects any later unbind call.
    this.target = null;

    target.mWebView = null;
    target.mLlEmpty = null;
  }
}
