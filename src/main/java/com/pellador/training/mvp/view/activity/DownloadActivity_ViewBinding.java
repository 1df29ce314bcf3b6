/*
 * Binds DownloadActivity's toolbar, download button, progress bar and two text views, and copies
 * two string resources into its fields. No click listeners are set, so unbind only has to guard
 * against a second call and null the five view fields.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class DownloadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DownloadActivity target;

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'mBtnDownload'", Button.class);
    target.mPbDownload = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'mPbDownload'", ProgressBar.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'mTvLength'", TextView.class);
    Context context = source.getContext();
    // The strings are read from the root's context resources at bind time, so they follow that
    // context's configuration, such as its locale.
    Resources res = context.getResources();
    target.mStrTitle = res.getString(R.string.download);
    target.mStrSuccess = res.getString(R.string.download_success);
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two string fields stay set; only view references are cleared here.
    target.mToolbar = null;
    target.mBtnDownload = null;
    target.mPbDownload = null;
    target.mTvSpeed = null;
    target.mTvLength = null;

    super.unbind();
  }
}
