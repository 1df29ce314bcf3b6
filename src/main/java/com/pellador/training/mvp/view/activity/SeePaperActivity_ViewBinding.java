/*
 * Binds SeePaperActivity's load layout, refresh layout, list and paper-name text from its layout,
 * wires the back button to the activity's onClick, and resolves the three refresh colours. Only
 * the back view is kept for unbind, which clears the view fields and throws if it is called twice.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class SeePaperActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity while bound; unbind sets it to null to mark the binding as cleared.
   */
  private SeePaperActivity target;

  private View backView;

  @UiThread
  public SeePaperActivity_ViewBinding(SeePaperActivity target) {
    // Binding against the decor view makes every id in the activity's layout reachable.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SeePaperActivity target = this.target;
    // A second unbind throws here instead of failing on the already null backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlSeePaper = null;
    target.mRvSeePaper = null;
    target.mPaperName = null;

    // Detaching the listener releases the view's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }

  @UiThread
  public SeePaperActivity_ViewBinding(final SeePaperActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_see_paper, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlSeePaper = Utils.findRequiredViewAsType(source, R.id.srl_see_paper, "field 'mSrlSeePaper'", SwipeRefreshLayout.class);
    target.mRvSeePaper = Utils.findRequiredViewAsType(source, R.id.rv_see_paper, "field 'mRvSeePaper'", RecyclerView.class);
    target.mPaperName = Utils.findRequiredViewAsType(source, R.id.paper_name_desc, "field 'mPaperName'", TextView.class);
    // see_paper_back has no matching field, so this binding keeps the only reference used for
    // teardown.
    view = Utils.findRequiredView(source, R.id.see_paper_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The colour ints come from the source context through ContextCompat and need no clearing in
    // unbind.
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }
}
