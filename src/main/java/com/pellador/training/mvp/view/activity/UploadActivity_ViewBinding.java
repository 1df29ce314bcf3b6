/*
 * Connects an UploadActivity to its toolbar, photo image, upload button, progress bar and two text
 * views, and reads three strings from resources into the activity. unbind runs once, clears the
 * six view fields and then calls the base unbind. The string fields keep their values.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseActivity_ViewBinding;

public class UploadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadActivity target;

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target) {
    // Searches the whole window's decor view, so the content must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_select_photo, "field 'mIvPhoto'", ImageView.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    target.mPbUpload = Utils.findRequiredViewAsType(source, R.id.pb_upload, "field 'mPbUpload'", ProgressBar.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", TextView.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'mTvLength'", TextView.class);
    // The strings are resolved through the root view's context, so they follow that context's
    // resources and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mStrTitle = res.getString(R.string.upload);
    target.mStrOperateFail = res.getString(R.string.operate_fail);
    target.mStrPermission = res.getString(R.string.permission_request);
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws IllegalStateException.
    UploadActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.mIvPhoto = null;
    target.mBtnUpload = null;
    target.mPbUpload = null;
    target.mTvSpeed = null;
    target.mTvLength = null;

    super.unbind();
  }
}
