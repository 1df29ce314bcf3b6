/*
 * Connects MessageDetailActivity's app bar, toolbar, collapsing layout and two text views to their
 * layout IDs, and sets them back to null in unbind. Each lookup throws if its view is missing or
 * has the wrong type, so the layout must define all five IDs.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class MessageDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Binding from the decor view lets the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.message_detail_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.message_detail_toolbar, "field 'mToolbar'", Toolbar.class);
    target.messageDetailCollapsing = Utils.findRequiredViewAsType(source, R.id.message_detail_collapsing, "field 'messageDetailCollapsing'", CollapsingToolbarLayout.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind throws IllegalStateException; the target reference is dropped before its
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.messageDetailCollapsing = null;
    target.messageContent = null;
    target.messageTime = null;

    super.unbind();
  }
}
