/*
 * Shows the confirmation screen after the sign-up information is submitted. initView injects
 * through the component with a UserModule. setListeners gives the see_info and return_course views
 * one shared listener, which tells them apart by view id. see_info opens BannerEditInfoActivity
 * and closes this screen, return_course only closes it, and initData does nothing.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import com.pellador.training.R;
import com.pellador.training.di.component.BannerInfoSubmitSuccessComponentImpl;
import com.pellador.training.di.factory.UserModule;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.presenter.EmptyPresenter;
import com.pellador.training.view.contract.ContentView;

/**
 * 报名信息（等级考试）提交成功：可查看（并修改）已提交的报名信息，或返回课程
 */
public class BannerInfoSubmitSuccessActivity extends BaseActivity<EmptyPresenter> implements ContentView {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_banner_info_submit_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BannerInfoSubmitSuccessComponentImpl.newBuilder()
                .module(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setListeners() {
        // One listener serves both views, and its default branch ignores any other id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.see_info:
                        // 提交后资料在审核中，和报名须知页按状态1打开的一样：修改报名信息页
                        startActivityByClass(BannerEditInfoActivity.class);
                        // Finishing after starting the edit page removes this screen, so going
                        // back from the edit page does not return here.
                        finish();
                        break;
                    case R.id.return_course:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        };
        findViewById(R.id.see_info).setOnClickListener(listener);
        findViewById(R.id.return_course).setOnClickListener(listener);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
