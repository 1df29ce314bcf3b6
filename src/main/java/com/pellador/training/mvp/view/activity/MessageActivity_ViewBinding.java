/*
 * Connects MessageActivity's annotated fields, its back-button handler and its three refresh
 * colours to the layout and resources, and clears them again in unbind.
 * Utils.findRequiredViewAsType throws when an ID is missing or the view has the wrong type, so the
 * layout must contain all three views and the back button. Colours are resolved with ContextCompat
 * against the context of the source view.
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

public class MessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageActivity target;

  private View backView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Binding from the decor view lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mMessageLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'mMessageLoadLayout'", LoadLayout.class);
    target.mSrlMessage = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'mSrlMessage'", SwipeRefreshLayout.class);
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'mRvMessage'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.message_back, "method 'onClick'");
    backView = view;
    // The debouncing listener passes clicks to onClick, which is why that method checks for the
    // message_back id.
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
    MessageActivity target = this.target;
    // A second unbind throws; this.target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageLoadLayout = null;
    target.mSrlMessage = null;
    target.mRvMessage = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
