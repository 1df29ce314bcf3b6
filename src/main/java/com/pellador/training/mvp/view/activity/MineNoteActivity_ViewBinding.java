/*
 * Connects MineNoteActivity's load layout, refresh layout, recycler view, back button and three
 * refresh colours, and releases them in unbind. Each required lookup throws if its ID is missing
 * or the view has another type. Colours are resolved through ContextCompat using the source view's
 * context.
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
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class MineNoteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MineNoteActivity target;

  private View backView;

  @UiThread
  public MineNoteActivity_ViewBinding(MineNoteActivity target) {
    // Binding from the decor view lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineNoteActivity_ViewBinding(final MineNoteActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlNote = Utils.findRequiredViewAsType(source, R.id.srl_note, "field 'mSrlNote'", SwipeRefreshLayout.class);
    target.mNoteRecyclerView = Utils.findRequiredViewAsType(source, R.id.note_recycler_view, "field 'mNoteRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener passes clicks to onClick, which checks for the back id before
    // finishing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  public void unbind() {
    MineNoteActivity target = this.target;
    // A second unbind throws; the target is set to null before its views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlNote = null;
    target.mNoteRecyclerView = null;

    // Removing the click listener stops the back view from keeping a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
