package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.di.component.SetPasswordComponentImpl;
import com.pellador.training.di.module.activity.SetPasswordModule;
import com.pellador.training.presenter.SetPasswordPresenter;
import com.pellador.training.view.contract.TokenView;
import com.pellador.training.mvp.view.activity.base.BaseActivity;

/**
 * Lets the user set a password of at least six characters. Success is reported through showToken.
 */
public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> implements TokenView {

    @BindView(R.id.password_visible)
    ImageView mPasswordIsVisible;
    @BindView(R.id.set_password)
    EditText mSetPasswordEditText;
    private boolean passwordVisible = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        SetPasswordComponentImpl.builder()
                .setModule(new SetPasswordModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.set_password_sure, R.id.password_visible})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_password_sure:
                submitPassword();
                break;
            case R.id.password_visible:
                togglePasswordVisible();
                break;
            default:
                break;
        }

    }

    private void togglePasswordVisible() {
        // While the field is empty the tap is ignored, and the icon and masking stay as they are.
        if (!CheckUtils.isNullOrEmpty(mSetPasswordEditText.getText().toString())) {
            if (!passwordVisible) {
                passwordVisible = true;
                mPasswordIsVisible.setImageResource(R.drawable.password_display);
                mSetPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the mask changes.
                mSetPasswordEditText.setSelection(mSetPasswordEditText.getText().length());
            } else {
                passwordVisible = false;
                mPasswordIsVisible.setImageResource(R.drawable.password_hide);
                mSetPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mSetPasswordEditText.setSelection(mSetPasswordEditText.getText().length());
            }
        }
    }

    private void submitPassword() {
        String password = mSetPasswordEditText.getText().toString();
        // Only the length is checked, counted in chars. Shorter input only shows a toast and sends
        // nothing.
        if (password.length() >= 6) {
            mPresenter.setPassword(password);
        } else {
            ToastUtil.showToast("设置的密码至少6位");
        }
    }


    @Override
    public void onTokenError(int code, String error) {
        // Only this code forces a return to login. Other codes show the server message.
        if (code == 10002) {
            ToastUtil.showToast(getResources().getString(R.string.re_login));
            startActivity(new Intent(this, RegisteredLoginActivity.class));
            finish();
        } else {
            ToastUtil.showToast(error);
        }
    }

    /**
     * The token value itself is not used here.
     */
    @Override
    public void showToken(String token) {
        startActivityByClass(MainActivity.class);
        ToastUtil.showToast("密码设置成功");
    }
}
