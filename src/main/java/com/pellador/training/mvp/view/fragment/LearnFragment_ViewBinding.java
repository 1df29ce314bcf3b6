/*
 * Looks up a LearnFragment's two RecyclerViews by id and assigns them to its fields, then clears
 * them in unbind. A missing id makes the required lookup fail at bind time, and a second unbind
 * throws IllegalStateException.
 */
package com.pellador.training.mvp.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellador.training.R;

public class LearnFragment_ViewBinding implements Unbinder {
  private LearnFragment target;

  @UiThread
  public LearnFragment_ViewBinding(LearnFragment target, View source) {
    this.target = target;

    target.mLearnRecyclerView = Utils.findRequiredViewAsType(source, R.id.learn_recycler_view, "field 'mLearnRecyclerView'", RecyclerView.class);
    target.mLearnCenterRecyclerView = Utils.findRequiredViewAsType(source, R.id.learn_center_recycler_view, "field 'mLearnCenterRecyclerView'", RecyclerView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    LearnFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before clearing the fields makes any later unbind hit the check above.
    this.target = null;

    target.mLearnRecyclerView = null;
    target.mLearnCenterRecyclerView = null;
  }
}
