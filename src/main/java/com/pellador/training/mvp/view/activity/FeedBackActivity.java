package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.statusbar.KeyboardUtil;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.di.component.activity.DaggerFeedBackComponent;
import com.pellador.training.di.module.activity.FeedBackModule;
import com.pellador.training.presenter.FeedbackPresenter;
import com.pellador.training.view.contract.FeedbackView;
import com.pellador.training.mvp.model.entity.res.FeedBackRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;

public class FeedBackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView {

    @BindView(R.id.feedback_content)
    EditText mFeedbackContent;
    @BindView(R.id.feedback_submit)
    TextView mFeedbackSubmit;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerFeedBackComponent.builder()
                .feedBackModule(new FeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData(final Bundle savedInstanceState) {
        // Posted 500 ms later on a Handler for the current thread, so the keyboard opens after
        // initData has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.showSoftInput(mFeedbackContent);
            }
        }, 500);
    }

    @Override
    protected void setListeners() {

    }

    @OnClick({R.id.feedback_back, R.id.feedback_submit})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_back:
                KeyboardUtil.hideSoftInput(mFeedbackContent);
                finish();
                break;
            case R.id.feedback_submit:
                // The length is checked after trimming. For example, "  short  " becomes "short"
                // (5 characters) and gets the too-short toast. Only 10 or more characters are
                // submitted.
                String s = mFeedbackContent.getText().toString().trim();
                if (!CheckUtils.isNullOrEmpty(s) && s.length() >= 10) {
                    mPresenter.submitFeedBack(s);
                } else if (!CheckUtils.isNullOrEmpty(s) && s.length() < 10) {
                    ToastUtil.show(getString(R.string.feed_back_content));
                } else {
                    // Reached when the trimmed text is empty.
                    ToastUtil.show(getString(R.string.feed_back_content_null));
                }
                break;
        }
    }

    @Override
    public void showFeedback(FeedBackRes feedBackRes) {
        ToastUtil.show(getString(R.string.feed_back_success));
        // The keyboard is hidden before finishing here as well as on back.
        KeyboardUtil.hideSoftInput(mFeedbackContent);
        finish();
    }

    @Override
    public void onFeedbackError(int type, String msg) {
        // Error type 10002 shows the re-login toast, opens RegisteredLoginActivity and closes this
        // screen. Any other type only shows msg.
        if (type == 10002) {
            ToastUtil.show(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            finish();
        } else {
            ToastUtil.show(msg);
        }
    }
}
