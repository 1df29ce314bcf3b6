/*
 * Lets the user change their password by reading three bound text fields when the modify button is
 * clicked, checking them locally, and only then passing the old and new password to the injected
 * presenter. Results come back through the MessageView callbacks: a success callback closes the
 * screen and an error shows the returned text. The back button finishes the activity and the
 * forget-password button opens a separate screen. Injection happens in initView, with a module
 * that is given this activity.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.presenter.ModifyPasswordPresenter;
import com.pellador.training.view.contract.MessageView;
import com.pellador.training.di.component.ModifyPasswordComponentImpl;
import com.pellador.training.di.factory.MessageModule;
import com.pellador.training.mvp.view.activity.base.BaseActivity;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements MessageView {

    /**
     * Filled by the generated ModifyPasswordActivity_ViewBinding; the first field holds the
     * current password and the other two must hold the same new password before anything is
     * submitted.
     */
    @BindView(R.id.original_password)
    EditText mOriginalPassword;
    @BindView(R.id.new_password_one)
    EditText mNewPassword1;
    @BindView(R.id.new_password_two)
    EditText mNewPassword2;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the dependency component with a MessageModule that is given this activity, then
        // injects into this activity.
        ModifyPasswordComponentImpl.builder()
                .setModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void setListeners() {

    }

    @OnClick({R.id.forget_password, R.id.modify_password_back, R.id.modify})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_password:
                startActivityByClass(ForgetPasswordActivity.class);
                break;
            case R.id.modify_password_back:
                finish();
                break;
            case R.id.modify:
                validateAndSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first problem with one toast. An empty old
     * password is reported even if the new ones also differ; for example, old "a" with new "b" and
     * "c" fails only the equality check. Text is compared exactly with no trimming, so a trailing
     * space makes two entries differ.
     */
    private void validateAndSubmit() {
        String originalPassword = mOriginalPassword.getText().toString();
        String newPassword1 = mNewPassword1.getText().toString();
        String newPassword2 = mNewPassword2.getText().toString();
        if (originalPassword.isEmpty()) {
            ToastUtil.show("请输入原密码");
            return;
        }
        if (newPassword1.isEmpty()) {
            ToastUtil.show("请输入新密码");
            return;
        }
        if (newPassword2.isEmpty()) {
            ToastUtil.show("请再次输入新密码");
            return;
        }
        if (!newPassword1.equals(newPassword2)) {
            ToastUtil.show("两次输入的新密码不一致");
            return;
        }
        if (newPassword1.equals(newPassword2)) {
            mPresenter.modifyPassword(originalPassword, newPassword1);
        }
    }

    /**
     * Treats this callback as success whatever the message argument holds: it shows a fixed toast
     * and closes the screen.
     */
    @Override
    public void showMessage(String message) {
        ToastUtil.show("密码修改成功");
        finish();
    }

    /**
     * Keeps the screen open and shows the error text supplied by the caller, so the user can
     * correct the input and submit again.
     */
    @Override
    public void onMessageError(int errorCode, String errorMsg) {
        ToastUtil.show(errorMsg);
    }
}
