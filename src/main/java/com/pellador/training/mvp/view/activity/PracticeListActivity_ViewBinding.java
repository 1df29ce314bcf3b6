/*
 * Binds PracticeListActivity's load layout, refresh layout and list views, and sends debounced
 * clicks on the practice_list_back view to the activity's onClick. It also resolves three color
 * resources into the activity's int fields. The colors are read from the source view's context
 * when the binding is built, so they are ready before initView passes them to the refresh spinner.
 * The one-argument constructor searches the window's decor view. unbind clears the view fields and
 * the back listener once, then calls the base unbind; a second call throws.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class PracticeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PracticeListActivity target;

  private View viewPracticeListBack;

  @androidx.annotation.UiThread
  public PracticeListActivity_ViewBinding(PracticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @androidx.annotation.UiThread
  public PracticeListActivity_ViewBinding(final PracticeListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_practice_list, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlPracticeList = Utils.findRequiredViewAsType(source, R.id.srl_practice_list, "field 'mSrlPracticeList'", SwipeRefreshLayout.class);
    target.mRvPracticeList = Utils.findRequiredViewAsType(source, R.id.rv_practice_list, "field 'mRvPracticeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.practice_list_back, "method 'onClick'");
    viewPracticeListBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ContextCompat.getColor turns each color resource into an ARGB int once, at bind time.
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  public void unbind() {
    PracticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the color ints are plain values and stay set.
    target.mLoadLayout = null;
    target.mSrlPracticeList = null;
    target.mRvPracticeList = null;

    viewPracticeListBack.setOnClickListener(null);
    viewPracticeListBack = null;

    super.unbind();
  }
}
