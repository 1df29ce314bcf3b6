/*
 * Downloads one APK into the app's cache directory and shows its progress, speed and size while it
 * runs. A button tap disables the button, resets the speed baseline and passes the target file to
 * the presenter. Progress then arrives in showProgress, and the download ends with
 * showUploadResult or onUploadError, each of which enables the button again. The tap handler and
 * showProgress share lastBytes and lastTime, so each download measures speed from zero bytes at
 * the moment of the tap.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pellador.baseDev.http.support.body.ProgressInfo;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.di.component.DownloadComponentImpl;
import com.pellador.training.di.factory.ApkModule;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.presenter.ApkPresenter;
import com.pellador.training.view.contract.UploadView;

import java.io.File;

/**
 * 下载专区：点击下载按钮下载安装包，显示进度、速度和已下载/总大小
 */
public class DownloadActivity extends BaseActivity<ApkPresenter> implements UploadView {
    Toolbar mToolbar;
    Button mBtnDownload;
    ProgressBar mPbDownload;
    TextView mTvSpeed;
    TextView mTvLength;
    String mStrTitle;
    String mStrSuccess;

    /**
     * 上次进度回调时已下载的字节数和时间，用于计算下载速度
     */
    private long lastBytes;
    private long lastTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_download;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DownloadComponentImpl.builder()
                .setModule(new ApkModule(this))
                .build()
                .inject(this);
        mToolbar.setTitle(mStrTitle);
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar set on the line before, so these two calls must
        // stay in this order; onOptionsItemSelected handles the up arrow enabled here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void setListeners() {
        mBtnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button stops a second tap from starting another download into the
                // same file before a result or error arrives.
                mBtnDownload.setEnabled(false);
                lastBytes = 0;
                lastTime = SystemClock.elapsedRealtime();
                mPresenter.downloadApk(new File(getCacheDir(), "download.apk"));
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showUploadResult(String result) {
        mBtnDownload.setEnabled(true);
        // On success the bar is set to full even if the length was never known during the
        // download.
        mPbDownload.setProgress(100);
        ToastUtil.show(mStrSuccess);
    }

    @Override
    public void showProgress(ProgressInfo info) {
        long now = SystemClock.elapsedRealtime();
        if (info.getContentLength() > 0) {
            // The percentage is computed in long before the int cast, so 307200 of 1228800 bytes
            // gives 307200*100/1228800 = 25. A length of zero or less leaves the bar unchanged.
            mPbDownload.setProgress((int) (info.getCurrentbytes() * 100 / info.getContentLength()));
        }
        // The speed is skipped when no time has passed, which avoids dividing by zero. For
        // example, 512000 bytes over 500 ms gives 512000*1000/500/1024 = 1000 KB/s.
        if (now > lastTime) {
            // 两次回调之间的平均速度
            mTvSpeed.setText((info.getCurrentbytes() - lastBytes) * 1000 / (now - lastTime) / 1024 + "KB/s");
        }
        mTvLength.setText(info.getCurrentbytes() / 1024 + "KB/" + info.getContentLength() / 1024 + "KB");
        lastBytes = info.getCurrentbytes();
        lastTime = now;
    }

    @Override
    public void onUploadError(long id, String msg) {
        mBtnDownload.setEnabled(true);
        ToastUtil.show(msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
