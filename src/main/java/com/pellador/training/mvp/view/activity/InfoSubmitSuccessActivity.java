/*
 * Shows a confirmation after information is submitted and offers two exits: open EditInfoActivity
 * for the same student, or simply close. The student id comes from the launching intent and is
 * passed on unchanged.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pellador.training.R;
import com.pellador.training.di.component.InfoSubmitSuccessComponentImpl;
import com.pellador.training.di.factory.EmptyStateModule;
import com.pellador.training.presenter.FeaturePresenter;
import com.pellador.training.view.contract.EmptyStateView;
import com.pellador.training.mvp.view.activity.base.BaseActivity;

public class InfoSubmitSuccessActivity extends BaseActivity<FeaturePresenter> implements EmptyStateView {
    private int studentId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_info_submit_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        InfoSubmitSuccessComponentImpl.builder()
                .setModule(new EmptyStateModule(this))
                .build()
                .inject(this);
        // -1 marks a missing student_id extra, and it is forwarded as is.
        studentId = getIntent().getIntExtra("student_id", -1);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.see_info, R.id.return_course})
    protected void onClick(View view) {
        switch (view.getId()){
            case R.id.see_info:
                // The editor receives the same student_id, and this screen finishes, so going back
                // from the editor skips it.
                Intent intent = new Intent(this, EditInfoActivity.class);
                intent.putExtra("student_id", studentId);
                startActivity(intent);
                finish();
                break;

            case R.id.return_course:
                finish();
                break;

        }
    }

    @Override
    protected void setListeners() {

    }
}
