/*
 * Connects an InternalFillInActivity to the views of its inflated layout and later removes that
 * connection. The constructor assigns six view fields, then walks CLICK_IDS once. For each of the
 * nine ids it looks up the view, records it in clickViews and gives it a listener that forwards to
 * target.onClick. unbind may run only once: it drops the target, nulls the six fields, removes
 * each recorded listener and then lets the base binding clear its own part.
 */
package com.pellador.training.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds InternalFillInActivity's form views into its fields and sends the taps on its rows and
 * buttons to onClick; unbind clears the view fields and the listeners.
 */
public class InternalFillInActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * ids whose clicks go to onClick
   */
  private static final int[] CLICK_IDS = {
      R.id.select_address_container, R.id.fill_in_data_back, R.id.store_container,
      R.id.fill_in_submit, R.id.birthday_container, R.id.man_text, R.id.man_icon, R.id.woman_text,
      R.id.woman_icon
  };

  private InternalFillInActivity target;

  private final List<View> clickViews = new ArrayList<>();

  @UiThread
  public InternalFillInActivity_ViewBinding(InternalFillInActivity target) {
    // The decor view is the search root, so the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternalFillInActivity_ViewBinding(final InternalFillInActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // is not of the requested type.
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'mBirthday'", TextView.class);
    target.mSelectAddress = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'mSelectAddress'", TextView.class);
    target.mSignUpName = Utils.findRequiredViewAsType(source, R.id.sign_up_name, "field 'mSignUpName'", TextView.class);
    target.mStore = Utils.findRequiredViewAsType(source, R.id.store, "field 'mStore'", TextView.class);
    target.manIcon = Utils.findRequiredViewAsType(source, R.id.man_icon, "field 'manIcon'", ImageView.class);
    target.womanIcon = Utils.findRequiredViewAsType(source, R.id.woman_icon, "field 'womanIcon'", ImageView.class);

    for (int id : CLICK_IDS) {
      View view = Utils.findRequiredView(source, id, "method 'onClick'");
      clickViews.add(view);
      // The debouncing listener ignores a repeat tap that arrives before the first one has been
      // processed.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    InternalFillInActivity target = this.target;
    // Nulling target right after this check makes a second call fail instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBirthday = null;
    target.mSelectAddress = null;
    target.mSignUpName = null;
    target.mStore = null;
    target.manIcon = null;
    target.womanIcon = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();

    super.unbind();
  }
}
