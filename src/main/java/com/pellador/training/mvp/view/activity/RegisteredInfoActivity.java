/*
 * Collects name, id, contact, email and postal fields and, on submit, checks the first two before
 * moving to the main screen. Nothing in this class calls the presenter: initData and both
 * presenter callbacks are empty, and submit only starts MainActivity with a plain intent.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.presenter.RegisteredInfoPresenter;
import com.pellador.training.view.contract.RegisteredInfoView;
import com.pellador.training.di.component.activity.DaggerRegisteredInfoComponentImpl;
import com.pellador.training.di.factory.TaskModule;
import com.pellador.training.mvp.model.entity.res.RegisteredInfoRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;

public class RegisteredInfoActivity extends BaseActivity<RegisteredInfoPresenter> implements RegisteredInfoView {
    @BindView(R.id.registered_info_back)
    ImageView mRegisteredInfoBack;
    @BindView(R.id.et_name)
    EditText mNameEdit;
    @BindView(R.id.et_id)
    EditText mIdEdit;
    @BindView(R.id.et_contact)
    EditText mContactEdit;
    @BindView(R.id.et_email)
    EditText mEmailEdit;
    @BindView(R.id.et_postal)
    EditText mPostalEdit;
    @BindView(R.id.submit)
    Button mSubmit;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_registered_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injects this activity's fields using a module that wraps it as the view.
        DaggerRegisteredInfoComponentImpl.builder()
                .setModule(
                        new TaskModule(this)
                )
                .build()
                .inject(this);
    }

    @Override
    protected void setListeners() {

    }

    /**
     * The edit fields are listed as well, but only back and submit have cases, so taps on the
     * fields fall through the switch and do nothing.
     */
    @OnClick({R.id.registered_info_back, R.id.submit, R.id.et_name, R.id.et_id, R.id.et_contact, R.id.et_email, R.id.et_postal})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.registered_info_back:
                finish();
                break;
            case R.id.submit:
                // The name is checked before the id, so when both are empty only the name message
                // appears. Contact, email and postal code are never checked.
                if (CheckUtils.isNullOrEmpty(mNameEdit.getText().toString())) {
                    ToastUtil.showMessageRes(R.string.null_name);
                } else if (CheckUtils.isNullOrEmpty(mIdEdit.getText().toString())) {
                    ToastUtil.showMessageRes(R.string.null_id);
                } else {
                    // This screen is not finished, so pressing back on the main screen returns
                    // here.
                    Intent intent = new Intent(RegisteredInfoActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public void showRegisteredInfo(RegisteredInfoRes res) {

    }

    @Override
    public void onRegisteredInfoError(int errorCode, String errorMessage) {

    }
}
