package com.pellador.training.mvp.view.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.utils.permission.PermissionCallback;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.component.PasswordLoginComponentImpl;
import com.pellador.training.di.factory.activity.PasswordLoginModule;
import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.model.entity.res.PasswordLoginRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.AgreementDialog;
import com.pellador.training.presenter.LoginPresenter3;
import com.pellador.training.util.ChannelUtil;
import com.pellador.training.util.CommonUtil;
import com.pellador.training.view.contract.PasswordLoginView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.List;

/**
 * Password login. It validates input and requires the agreement checkbox. On success it stores the
 * session in the application, binds the push alias and records the profile sign-in.
 */
public class PasswordLoginActivity extends BaseActivity<LoginPresenter3> implements PasswordLoginView {

    @BindView(R.id.password_phone_num)
    EditText mPhoneNum;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.password_visible)
    ImageView mVisiblePassword;
    @BindView(R.id.protocol_select)
    ImageView protocolSelect;

    private boolean passwordVisible = false;
    private boolean protocolChecked = false;

    @BindView(R.id.verification_code_login_container)
    LinearLayout verificationCodeLoginContainer;
    @BindView(R.id.password_login)
    Button passwordLogin;

    private AgreementDialog agreementDialog;
    private AgreementRes userAgreement;
    private AgreementRes privacyAgreement;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Nothing here reacts to the permission being granted or denied, so login proceeds either
        // way.
        requestPhoneStatePermission();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        PasswordLoginComponentImpl.newBuilder().module(new PasswordLoginModule(this)).build().inject(this);

        // Agreements arrive asynchronously. Until then, tapping either agreement link does
        // nothing.
        mPresenter.getAgreement();
    }

    @Override
    protected void setListeners() {

    }

    //获取协议结果
    @Override
    public void showPasswordLoginAgreements(List<AgreementRes> agreements) {
        if (null != agreements) {
            for (int i = 0; i < agreements.size(); i++) {
                // Only an exact match on this label becomes the user agreement. Every other entry
                // becomes the privacy agreement, and with duplicates the last one wins.
                if ("用户协议".equals(agreements.get(i).getType_desc())) {
                    userAgreement = agreements.get(i);
                } else {
                    privacyAgreement = agreements.get(i);
                }
            }
        }

    }

    @Override
    public void onAgreementsError(int code, String msg) {

    }

    //密码登录结果
    @Override
    public void onPasswordLoginResult(int code, PasswordLoginRes passwordLoginRes, String mobileNo) {
        // Code 2 is the only rejection, and any other code is treated as success. passwordLoginRes
        // must therefore be non-null for those codes.
        if (2 != code) {
            //登录成功
            PelladorApplication.getInstance().setPhone(mobileNo);
            // The phone is set first because the alias call below reads it back from the
            // application.
            PelladorApplication.getInstance().setToken(passwordLoginRes.getToken());
            PelladorApplication.getInstance().setUserName(passwordLoginRes.getName());
            PelladorApplication.getInstance().setUserHead(passwordLoginRes.getHead_url());
            startActivityByClass(MainActivity.class);

            // The callback logs the same message whatever the success flag, so a failed alias
            // binding is not surfaced.
            PushAgent.getInstance(PasswordLoginActivity.this).setAlias(PelladorApplication.getInstance().getPhone(), "PELLADOR", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    Logger.log("友盟别名", "密码登录友盟别名绑定");
                }
            });
            //登录成功上传用户信息
            String umengKey = ChannelUtil.getSignInId(PelladorApplication.getInstance().getApplicationContext());
            MobclickAgent.onProfileSignIn(umengKey);
        } else {
            ToastUtil.showToast("该用户已禁用");
        }
    }

    @Override
    public void onPasswordLoginError(int code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_password_login;
    }

    @OnClick({R.id.verification_code_login_container, R.id.password_login, R.id.password_visible, R.id.forget_password,
            R.id.password_use_agreement, R.id.password_privacy_agreement,
            R.id.protocol_select})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.verification_code_login_container:
                startActivityByClass(RegisteredLoginActivity.class);
                finish();
                break;
            case R.id.password_login:
                //登录
                attemptLogin();
                break;
            case R.id.password_visible:
                //设置密码是否可见
                togglePasswordVisibility();
                break;
            case R.id.protocol_select:
                //选择协议
                if (protocolChecked) {
                    protocolChecked = false;
                    protocolSelect.setImageResource(R.drawable.quick_login_no_choose);
                } else {
                    protocolChecked = true;
                    protocolSelect.setImageResource(R.drawable.quick_login_choose);
                }
                break;
            case R.id.forget_password:
                startActivityByClass(ForgetPasswordActivity.class);
                break;
            case R.id.password_use_agreement:
                //用户协议
                if (null != userAgreement) {
                    agreementDialog = AgreementDialog.newInstance(userAgreement.getType_desc(), userAgreement.getContent());
                    agreementDialog.show(getFragmentManager(), "");
                }
                break;
            case R.id.password_privacy_agreement:
                //隐私协议
                if (null != privacyAgreement) {
                    agreementDialog = AgreementDialog.newInstance(privacyAgreement.getType_desc(), privacyAgreement.getContent());
                    agreementDialog.show(getFragmentManager(), "");
                }
                break;
            default:
                break;
        }
    }

    private void requestPhoneStatePermission() {
        ImageLoader.getPermissionManager().request(this, new PermissionCallback() {
            @Override
            public void onGranted(String s) {

            }

            @Override
            public void onDenied(String s) {

            }

            @Override
            public void onDeniedForever(String s) {
            }
        }, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 登录
     */
    private void attemptLogin() {
        String mobileNo = mPhoneNum.getText().toString();
        String password = mPassword.getText().toString();
        // All four checks must pass before any request is sent.
        if (!CheckUtils.isNullOrEmpty(mobileNo) && CommonUtil.isPhoneNumber(mobileNo)
                && !CheckUtils.isNullOrEmpty(password) && protocolChecked) {
            mPresenter.passwordLogin(mobileNo, password);
        } else {
            // The checks repeat in a fixed order, and only the first failure is toasted: empty
            // phone, bad phone format, empty password, unchecked agreement.
            if (CheckUtils.isNullOrEmpty(mobileNo)) {
                ToastUtil.showToastRes(R.string.null_phone_num);
            } else if (!CheckUtils.isNullOrEmpty(mobileNo) && !CommonUtil.isPhoneNumber(mobileNo)) {
                ToastUtil.showToastRes(R.string.error_phone_num);
            } else if (CheckUtils.isNullOrEmpty(password)) {
                ToastUtil.showToastRes(R.string.null_password);
            } else if (!protocolChecked) {
                ToastUtil.showToastRes(R.string.protocol_select);
            }
        }

    }

    /**
     * 设置密码是否可见
     */
    private void togglePasswordVisibility() {
        String password = mPassword.getText().toString();
        // With an empty field the toggle does nothing, which keeps the icon and passwordVisible in
        // step.
        if (!CheckUtils.isNullOrEmpty(password)) {
            if (!passwordVisible) {
                passwordVisible = true;
                mVisiblePassword.setImageResource(R.drawable.password_display);
                // HideReturnsTransformationMethod shows the characters in clear text.
                // PasswordTransformationMethod masks them again.
                mPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                //将光标移到文字末尾
                mPassword.setSelection(mPassword.getText().length());
            } else {
                passwordVisible = false;
                mVisiblePassword.setImageResource(R.drawable.password_hide);
                mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                //将光标移到文字末尾
                mPassword.setSelection(mPassword.getText().length());
            }
        }
    }
}
