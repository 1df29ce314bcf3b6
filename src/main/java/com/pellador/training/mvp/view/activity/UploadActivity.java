/*
 * Lets the user pick one photo from the camera or the album and upload it with live progress.
 * Tapping the image, or tapping upload before a photo is chosen, opens a chooser dialog. Its
 * callbacks ask the presenter to open the camera or the album, and the result returns through
 * onActivityResult, where the presenter turns it into the file kept in selectedFile. The upload
 * button resets the speed baseline and passes that file to the presenter. Progress then arrives
 * through showProgress, and the upload ends with onUploadComplete or onProgress, each of which
 * closes the loading dialog.
 */
package com.pellador.training.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.pellador.baseDev.http.support.body.ProgressInfo;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.di.component.UploadComponentImpl;
import com.pellador.training.di.factory.ContextModule2;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.ChoosePhotoDialogFragment;
import com.pellador.training.mvp.view.widget.CustomDialog;
import com.pellador.training.presenter.FileUploadPresenter;
import com.pellador.training.view.contract.UploadProgressView;

import java.io.File;

/**
 * 文件上传：拍照或从相册选择一张照片，上传时显示进度、速度和已传大小
 */
public class UploadActivity extends BaseActivity<FileUploadPresenter> implements UploadProgressView,
        ChoosePhotoDialogFragment.OnChoosePhotoListener {

    /**
     * onRequestPermissionsResult checks this code, so only this activity's storage request shows
     * the permission hint.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    Toolbar mToolbar;
    ImageView mIvPhoto;
    Button mBtnUpload;
    ProgressBar mPbUpload;
    TextView mTvSpeed;
    TextView mTvLength;

    String mStrTitle;
    String mStrOperateFail;
    String mStrPermission;

    /**
     * 由UploadMembersInjector注入
     */
    ChoosePhotoDialogFragment uploadView;
    CustomDialog loadingView;

    /**
     * 选中的照片，选择之前为null
     */
    private File selectedFile;

    /**
     * 上一次进度回调的已传字节数和时间，用来计算速度
     */
    private long lastBytes;
    private long lastTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upload;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        UploadComponentImpl.builder().setModule(new ContextModule2(this)).build().inject(this);
        mToolbar.setTitle(mStrTitle);
    }

    @Override
    protected void setListeners() {
        mIvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadView.show(getSupportFragmentManager(), "choose_photo");
            }
        });
        mBtnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is uploaded until a photo has been chosen; the chooser opens instead.
                if (selectedFile == null) {
                    uploadView.show(getSupportFragmentManager(), "choose_photo");
                    return;
                }
                lastBytes = 0;
                lastTime = System.currentTimeMillis();
                mPbUpload.setProgress(0);
                // The loading dialog stays open until onUploadComplete or onProgress dismisses it.
                loadingView.show();
                mPresenter.uploadFile(selectedFile);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The choice is not blocked: a refusal only shows the permission hint.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which a cancelled request can produce, counts as a refusal
        // just like an explicit denial.
        if (requestCode == PERMISSION_REQUEST_CODE
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            ToastUtil.show(mStrPermission);
        }
    }

    @Override
    public void onChooseCamera() {
        mPresenter.openCamera();
    }

    @Override
    public void onChooseAlbum() {
        mPresenter.openAlbum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album screen returns early here and leaves the current photo in
        // place.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A result the presenter cannot turn into a file keeps the previous choice.
        File file = mPresenter.getFileFromResult(requestCode, data);
        if (file != null) {
            selectedFile = file;
            // Glide loads the chosen file into the same view the user taps to choose again.
            Glide.with(this).load(file).into(mIvPhoto);
        }
    }

    @Override
    public void showProgress(ProgressInfo progress) {
        long current = progress.getCurrentbytes();
        long total = progress.getContentLength();
        if (total > 0) {
            // With a known size, 51200 of 204800 bytes gives 25 percent. A size of zero or less
            // leaves the bar unchanged.
            mPbUpload.setProgress((int) (current * 100 / total));
        }
        long now = System.currentTimeMillis();
        if (now > lastTime) {
            // bytes per millisecond is about KB per second
            mTvSpeed.setText((current - lastBytes) / (now - lastTime) + "KB/s");
            // The baseline moves only when the clock has advanced, so callbacks in the same
            // millisecond are folded into the next reading. For example, 200000 bytes over 250 ms
            // shows 800 KB/s.
            lastBytes = current;
            lastTime = now;
        }
        // An unknown total prints as "--", so 51200 bytes of an unknown size reads 50KB/--.
        mTvLength.setText(current / 1024 + "KB/" + (total > 0 ? total / 1024 + "KB" : "--"));
    }

    @Override
    public void onUploadComplete() {
        loadingView.dismiss();
        // Success sets the bar to full even when the total was never known.
        mPbUpload.setProgress(100);
        ToastUtil.show("上传成功");
    }

    @Override
    public void onProgress(long progress, String msg) {
        // This callback ends the upload as a failure: the dialog closes and the fixed failure text
        // is shown, not the message passed in.
        loadingView.dismiss();
        ToastUtil.show(mStrOperateFail);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
