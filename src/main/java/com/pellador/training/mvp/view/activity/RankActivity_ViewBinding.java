/*
 * Binds RankActivity's load layout, refresh layout and recycler view to its layout and fills its
 * three color fields. No click handler is wired, so unbind only has to clear the view fields. The
 * one-argument constructor uses the activity's window decor view as the search root.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class RankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RankActivity target;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(RankActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Throws if a required id is missing or its view has another type.
    target.mRankLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'mRankLoadLayout'", LoadLayout.class);
    target.mSrlRank = Utils.findRequiredViewAsType(source, R.id.srl_rank, "field 'mSrlRank'", SwipeRefreshLayout.class);
    target.mRankRecyclerView = Utils.findRequiredViewAsType(source, R.id.rank_recycler_view, "field 'mRankRecyclerView'", RecyclerView.class);

    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankLoadLayout = null;
    target.mSrlRank = null;
    target.mRankRecyclerView = null;

    super.unbind();
  }
}
