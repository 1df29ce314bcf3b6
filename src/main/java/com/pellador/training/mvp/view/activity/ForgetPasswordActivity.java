/*
 * Lets a user reset a password by phone number. Tapping the code button asks the presenter for an
 * SMS verification code and starts a 60-second countdown on that button. Tapping confirm validates
 * the phone, code and new password before asking the presenter to reset. The presenter answers
 * through the ForgetPasswordView callbacks: success stores the returned token and opens the main
 * screen, while errors show a toast and, for a code request, end the countdown early. The timer is
 * shared state among the click handler, the timer callbacks, onVerifyError and onDestroy.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.util.ToastHelper;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.component.activity.DaggerForgetPasswordComponent;
import com.pellador.training.di.module.factory.ForgetPasswordModule;
import com.pellador.training.view.contract.ForgetPasswordView;
import com.pellador.training.presenter.ForgetPasswordPresenter;
import com.pellador.training.mvp.model.entity.res.ForgetPasswordRes;
import com.pellador.training.mvp.model.entity.res.VerifyCodeRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordView {


    @BindView(R.id.new_password)
    EditText mNewPassword;

    @BindView(R.id.phone_num)
    EditText mPhoneNum;

    @BindView(R.id.get_verification)
    TextView mVerification;

    @BindView(R.id.verify)
    EditText mVerify;
    @BindView(R.id.password_visible)
    ImageView mVisiblePassword;

    /**
     * Holds the trimmed code from the last confirm tap. Like phone and password, it is overwritten
     * on every tap.
     */
    private String verifyCode;
    /**
     * Null until the first code request, then replaced on each request. onDestroy cancels it so
     * that no tick touches the views after the activity is gone.
     */
    private VerifyCodeTimer countDownTimer;
    /**
     * true:密码可见
     */
    private boolean passwordVisible = false;

    private String phone;
    private String password;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the component with a module that is given this activity, then injects into this
        // activity.
        DaggerForgetPasswordComponent.builder().forgetPasswordModule(new ForgetPasswordModule(ForgetPasswordActivity.this)).build().inject(ForgetPasswordActivity.this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    protected void startCountDown() {
        // The button is disabled before the timer starts, so it cannot start a second request
        // while counting. Any older timer is canceled before it is replaced, so only one timer
        // updates the button. For example, 60000 ms at a 1000 ms interval counts down about 60
        // ticks.
        mVerification.setEnabled(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new VerifyCodeTimer(60000, 1000);
        countDownTimer.start();
    }

    @OnClick({R.id.forget_password_back, R.id.get_verification, R.id.forget_password_sure, R.id.password_visible})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_password_back:
                finish();
                break;
            case R.id.get_verification:
                requestVerifyCode();
                break;
            case R.id.forget_password_sure:
                phone = mPhoneNum.getText().toString().trim();
                verifyCode = mVerify.getText().toString().trim();
                password = mNewPassword.getText().toString().trim();
                // The order of checks decides which single toast appears: empty phone, then empty
                // code, then empty password, then length. Example: phone "123", code "1234" and
                // password "abc" (length 3 < 6) show only password_num, and nothing is sent.
                // Trimming means "  abcdef  " counts as 6 and passes.
                if (CheckUtils.isNullOrEmpty(phone) || CheckUtils.isNullOrEmpty(verifyCode) || CheckUtils.isNullOrEmpty(password) || password.length() < 6) {
                    if (CheckUtils.isNullOrEmpty(phone)) {
                        ToastHelper.ToastUtil.showRes(R.string.null_phone_num);
                    } else if (CheckUtils.isNullOrEmpty(verifyCode)) {
                        ToastHelper.ToastUtil.showRes(R.string.null_verify_code);
                    } else if (CheckUtils.isNullOrEmpty(password)) {
                        ToastHelper.ToastUtil.showRes(R.string.null_password);
                    } else if (password.length() < 6) {
                        ToastHelper.ToastUtil.showRes(R.string.password_num);
                    }
                    return;
                }
                mPresenter.forgetPassword(phone, verifyCode, password);
                break;
            case R.id.password_visible:
                togglePasswordVisible();
                break;
        }
    }

    /**
     * 显示或是隐藏密码
     */
    private void togglePasswordVisible() {
        String passWord = mNewPassword.getText().toString();
        // An empty field makes the tap do nothing, so neither the icon nor passwordVisible
        // changes.
        if (!CheckUtils.isNullOrEmpty(passWord)) {
            if (!passwordVisible) {
                passwordVisible = true;
                mVisiblePassword.setImageResource(R.drawable.password_display);
                mNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Changing the transformation method can move the cursor, so it is put back after
                // the last character.
                mNewPassword.setSelection(mNewPassword.getText().length());
            } else {
                passwordVisible = false;
                mVisiblePassword.setImageResource(R.drawable.password_hide);
                mNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mNewPassword.setSelection(mNewPassword.getText().length());
            }
        }
    }

    /**
     * 请求发放验证码
     */
    private void requestVerifyCode() {
        String phoneNum = mPhoneNum.getText().toString();
        // Only a numeric phone string starts the countdown and the request. Anything else shows
        // the same null_phone_num toast as an empty phone on confirm.
        if (CheckUtils.isNumeric(phoneNum)) {
            // The countdown starts before the request is sent; if the request fails, onVerifyError
            // stops it and the button is enabled again.
            startCountDown();
            mPresenter.getVerifyCode(phoneNum);
        } else {
            ToastHelper.ToastUtil.showRes(R.string.null_phone_num);
        }
    }

    class VerifyCodeTimer extends CountDownTimer {

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mVerification.setBackground(getResources().getDrawable(R.drawable.registered_login_verify_shape));
            mVerification.setTextColor(getResources().getColor(R.color.code_color));
            // Integer division truncates: 59400 ms left shows 59.
            mVerification.setText(getString(R.string.verify_code_again, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Re-enables the button at the end of the countdown, or when onVerifyError stops it
            // early.
            mVerification.setEnabled(true);
            mVerification.setBackground(getResources().getDrawable(R.drawable.registered_login_verify_y_shape));
            mVerification.setTextColor(getResources().getColor(R.color.theme_color));
            mVerification.setText(R.string.get_verification);
        }
    }

    @Override
    public void showForgetPassword(ForgetPasswordRes forgetPasswordRes) {
        ToastHelper.ToastUtil.showRes(R.string.create_password_success);
        // The token from the reset response is saved on the application before the main screen
        // opens. finish then removes this screen.
        PelladorApplication.getInstance().setToken(forgetPasswordRes.getToken());
        startActivityByClass(MainActivity.class);
        finish();
    }

    @Override
    public void onForgetError(int errorCode, String msg) {
        ToastHelper.ToastUtil.showText(msg);
    }

    @Override
    public void showVerifyCode(VerifyCodeRes verifyCodeRes) {
        ToastHelper.ToastUtil.showText(verifyCodeRes.getSms_msg());
    }

    @Override
    public void onVerifyError(int errorCode, String msg) {
        // Error code 1 shows no toast, and any other code shows msg. In both cases the countdown
        // below is stopped.
        if (errorCode != 1) {
            ToastHelper.ToastUtil.showText(msg);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // cancel on its own does not run onFinish, so onFinish is called directly to restore
            // the button's state.
            countDownTimer.onFinish();
        }
    }
}
