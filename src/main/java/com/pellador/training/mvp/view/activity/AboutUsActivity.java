/*
 * Shows the about screen with the version label and the app name. initView injects through the
 * component and then looks up the back view and two text views. setListeners and initData use
 * those views, so they must run after initView, or mBack and the text views are still null. Back
 * only finishes the activity.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellador.training.R;
import com.pellador.training.di.component.AboutUsComponentImpl;
import com.pellador.training.di.factory.DataModule;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.presenter.ConfigPresenter;
import com.pellador.training.view.contract.ExamView;

/**
 * 关于我们：显示应用名称和版本号
 */
public class AboutUsActivity extends BaseActivity<ConfigPresenter> implements ExamView {
    private View mBack;
    private TextView mVersion;
    private TextView mContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the component with a DataModule around this screen and injects into it before any
        // view is looked up.
        AboutUsComponentImpl.builder()
                .setModule(new DataModule(this))
                .build()
                .inject(this);
        mBack = findViewById(R.id.about_us_back);
        mVersion = findViewById(R.id.about_us_version);
        mContent = findViewById(R.id.about_us_content);
    }

    @Override
    protected void setListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The label is "V" followed by the string that library call returns for this context; a
        // returned 1.2.0 gives V1.2.0.
        mVersion.setText("V" + com.vector.update_app.g.a.p(this));
        // The content line shows the app_name string resource, not text fetched through the
        // presenter.
        mContent.setText(getString(R.string.app_name));
    }
}
