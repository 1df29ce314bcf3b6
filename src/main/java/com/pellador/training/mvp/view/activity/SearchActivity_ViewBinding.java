/*
 * Binds SearchActivity's load layout, refresh layout, result list and search box from its layout,
 * wires the cancel button to the activity's onClick, and resolves the three refresh colours. The
 * cancel view is kept so unbind can remove its listener; unbind clears the view fields and fails
 * if it is called twice.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.IconCenterEditText;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private SearchActivity target;

  private View cancelView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the decor view as the root, so lookups cover the entire activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared
    // cancelView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchLoadLayout = null;
    target.mSrlSearch = null;
    target.mRvSearch = null;
    target.mIconCenterEditText = null;

    // Removing the listener first drops the view's hold on the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mSearchLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mSearchLoadLayout'", LoadLayout.class);
    target.mSrlSearch = Utils.findRequiredViewAsType(source, R.id.srl_search, "field 'mSrlSearch'", SwipeRefreshLayout.class);
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mIconCenterEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mIconCenterEditText'", IconCenterEditText.class);
    // The cancel button has no field on the activity, so it is kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The colours are plain ints resolved from the source context through ContextCompat, so unbind
    // has nothing to clear for them.
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }
}
