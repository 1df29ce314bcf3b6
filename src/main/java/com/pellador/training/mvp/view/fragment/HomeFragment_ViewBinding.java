/*
 * Binds a HomeFragment's view fields, click handlers and three color values from an inflated view
 * tree, and undoes that binding later. The constructor looks up each required view by id, casts it
 * into the fragment's fields, and keeps the three clickable views in its own fields so their
 * listeners can be removed later. It also resolves three colors from the source view's context.
 * unbind undoes all of this once: it clears the fragment's view fields and the listeners, and a
 * second call throws.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can detach the listener that the constructor attached to the message view.
   */
  private View messageView;

  private View homeSearchContainerView;

  private View searchContainerView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'mLoadLayout'", LoadLayout.class);
    target.mSrlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'mSrlHome'", SwipeRefreshLayout.class);
    target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRvHome'", RecyclerView.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'mSearchEditText'", EditText.class);
    View view;
    // findRequiredView comes before castView here because the same view also gets a click
    // listener; the description string names both the field and the method, for the error raised
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.message, "field 'mMessage' and method 'onClick'");
    target.mMessage = Utils.castView(view, R.id.message, "field 'mMessage'", ImageView.class);
    messageView = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks, before
    // reaching the fragment's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_container, "field 'mHomeSearchContainer' and method 'onClick'");
    target.mHomeSearchContainer = Utils.castView(view, R.id.home_search_container, "field 'mHomeSearchContainer'", LinearLayout.class);
    homeSearchContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.messageReadStatus = Utils.findRequiredViewAsType(source, R.id.message_read_status, "field 'messageReadStatus'", TextView.class);
    // This view is not stored in any fragment field; it is looked up only so a click listener can
    // be attached.
    view = Utils.findRequiredView(source, R.id.search_container, "method 'onClick'");
    searchContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Colors are resolved through the source view's context, so they follow that context's
    // resources.
    Context context = source.getContext();
    target.colorBlue = ContextCompat.getColor(context, R.color.lite_blue);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means any later call hits the null check above and throws.
    this.target = null;

    target.mLoadLayout = null;
    target.mSrlHome = null;
    target.mRvHome = null;
    target.mSearchEditText = null;
    target.mMessage = null;
    target.mHomeSearchContainer = null;
    target.messageReadStatus = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the unbound fragment.
    messageView.setOnClickListener(null);
    messageView = null;
    homeSearchContainerView.setOnClickListener(null);
    homeSearchContainerView = null;
    searchContainerView.setOnClickListener(null);
    searchContainerView = null;
  }
}
