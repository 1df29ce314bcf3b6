/*
 * Activity that links a phone number to an account after a third-party login, identified by the
 * login_type and ding_open_id intent extras. initView injects the LoginPresenter and asks it for
 * the agreements. Clicks dispatched through onClick either request an SMS code, which starts a
 * 60-second countdown on the code button, or validate the form and call the presenter's bindPhone.
 * The presenter answers through the RegisterView callbacks: showAgreements stores the texts shown
 * in the agreement dialogs, and showVerifyCode and the error callbacks show toasts. showBindPhone
 * or showRegisteredLogin save the token and phone on the application object and open the next
 * screen.
 */
package com.pellador.training.mvp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.utils.permission.PermissionCallback;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.presenter.LoginPresenter;
import com.pellador.training.view.contract.RegisterView;
import com.pellador.training.di.component.BindPhoneComponentImpl;
import com.pellador.training.di.factory.LoginModule;
import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.model.entity.res.BindPhoneRes;
import com.pellador.training.mvp.model.entity.res.RegisteredLoginRes;
import com.pellador.training.mvp.model.entity.res.VerifyCodeRes;
import com.pellador.training.mvp.model.entity.res.WXDataRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.AgreementDialog;
import com.pellador.training.util.CommonUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.List;

/**
 * 文件描述：绑定手机号页面
 */

public class BindPhoneActivity extends BaseActivity<LoginPresenter> implements RegisterView {

    @BindView(R.id.get_verification)
    TextView mVerification;
    @BindView(R.id.phone_num)
    EditText mPhoneNum;
    @BindView(R.id.verification)
    EditText mVerifyCode;
    /**
     * The current countdown. It is replaced on each code request and cancelled on destroy or when
     * the code request fails.
     */
    private VerifyCodeTimer countDownTimer;
    // 同意注册协议
    @BindView(R.id.protocol_select)
    ImageView protocolSelect;
    /**
     * Toggled by the protocol_select click; bindPhone refuses to send while it is false.
     */
    private boolean protocolChecked = false;
    private AgreementDialog agreementDialog;
    // 保存协议
    private AgreementRes userAgreement;
    /**
     * Filled by showAgreements. Both agreements stay null until that callback arrives, and the
     * matching dialog clicks do nothing while they are null.
     */
    private AgreementRes privacyAgreement;
    // 第三方登录的类型
    private String loginType;
    /**
     * Read in initView and sent only in the loginType "2" branch of bindPhone.
     */
    private String dingOpenId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Builds the component with a LoginModule wrapping this activity as its view, and injects
        // before getAgreement is called on the presenter.
        BindPhoneComponentImpl.newBuilder()
                .module(new LoginModule(this))
                .build()
                .inject(this);
        mPresenter.getAgreement();
        // Both extras are null when the launching intent omits them. With a null loginType,
        // neither branch in bindPhone matches and no request is sent.
        loginType = getIntent().getStringExtra("login_type");
        dingOpenId = getIntent().getStringExtra("ding_open_id");
    }

    @Override
    protected void setListeners() {

    }

    // 绑定手机号处理
    private void bindPhone() {
        // All five conditions must hold before the request is sent. Otherwise the else-if chain
        // toasts only the first failure, in this order: empty phone, invalid phone, empty code,
        // wrong code length, unchecked agreement. For example, a valid phone with code "123"
        // passes the two phone checks and shows error_verify_code.
        if (!CheckUtils.isNullOrEmpty(mPhoneNum.getText().toString())
                && CommonUtil.isPhoneNumber(mPhoneNum.getText().toString())
                && !CheckUtils.isNullOrEmpty(mVerifyCode.getText().toString())
                && mVerifyCode.getText().toString().length() == 4
                && protocolChecked) {
            // The stored data's union id, icon URL and name are sent only for loginType "1". For
            // "2", the ding_open_id extra is sent with an empty icon and name.
            WXDataRes res = PelladorApplication.getInstance().getWxData();
            if ("1".equals(loginType)) {
                //微信
                mPresenter.bindPhone(mPhoneNum.getText().toString(),
                        mVerifyCode.getText().toString(), loginType, res.getUnionid(), res.getIconurl(), res.getName());
            } else if ("2".equals(loginType)) {
                //钉钉
                mPresenter.bindPhone(mPhoneNum.getText().toString(),
                        mVerifyCode.getText().toString(), loginType, dingOpenId, "", "");
            }

        } else if (CheckUtils.isNullOrEmpty(mPhoneNum.getText().toString())) {
            ToastUtil.showMessage(R.string.null_phone_num);
        } else if (!CheckUtils.isNullOrEmpty(mPhoneNum.getText().toString()) && !CommonUtil.isPhoneNumber(mPhoneNum.getText().toString())) {
            ToastUtil.showMessage(R.string.error_phone_num);
        } else if (CheckUtils.isNullOrEmpty(mVerifyCode.getText().toString())) {
            ToastUtil.showMessage(R.string.null_verify_code);
        } else if (!CheckUtils.isNullOrEmpty(mVerifyCode.getText().toString()) && mVerifyCode.getText().toString().length() != 4) {
            ToastUtil.showMessage(R.string.error_verify_code);
        } else if (!protocolChecked) {
            ToastUtil.showMessage(R.string.protocol_select);
        }
    }

    //获取验证码
    private void requestVerifyCode() {
        // Only CheckUtils.isNumeric gates the code request here; the full phone-number check
        // happens in bindPhone. The countdown starts before the presenter call, so the button is
        // disabled at once.
        String phoneNum = mPhoneNum.getText().toString();
        //手机号不为空
        if (CheckUtils.isNumeric(phoneNum)) {
            startCountDown();
            mPresenter.getVerifyCode(phoneNum);
        } else {
            ToastUtil.showMessage(R.string.null_phone_num);
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requests READ_PHONE_STATE when data is initialised. Every permission callback is empty,
        // so the outcome is not acted on here.
        checkPhonePermission();
    }

    private void checkPhonePermission() {
        ImageLoader.getInstance().requestPermissions(this,new PermissionCallback() {
            @Override
            public void onGranted(String s) {

            }

            @Override
            public void onDenied(String s) {

            }

            @Override
            public void onDeniedForever(String s) {

            }
        },

                Manifest.permission.READ_PHONE_STATE
        );
    }

    /**
     * @description 绑定手机登录成功
     */
    @Override
    public void showBindPhone(BindPhoneRes res) {
        // Token and phone come from the bind response. The push alias is then set to the stored
        // phone under the "PELLADOR" alias type, and the callback only logs whatever the result.
        PelladorApplication.getInstance().setToken(res.getToken());
        PelladorApplication.getInstance().setPhone(res.getPhone());
        //绑定手机号友盟别名
        PushAgent.getInstance(BindPhoneActivity.this).setAlias(PelladorApplication.getInstance().getPhone(), "PELLADOR", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String s) {
                Logger.log("友盟别名", "绑定手机号页友盟别名绑定");
            }
        });
        // A register_type of "1" goes straight to MainActivity. Any other value, including null,
        // opens SetPasswordActivity.
        if ("1".equals(res.getRegister_type())) {
            startActivityByClass(MainActivity.class);
        } else {
            startActivityByClass(SetPasswordActivity.class);
        }

    }

    /**
     * @description 绑定手机失败
     */
    @Override
    public void onBindError(int code, String msg) {

    }

    // 验证码倒计时
    protected void startCountDown() {
        // Disables the code button first, and cancels any existing timer so two countdowns never
        // update the button at once. 60 * 1000 ms with a 1000 ms interval gives about sixty ticks.
        mVerification.setEnabled(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new VerifyCodeTimer(60 * 1000, 1000);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    //协议 start
    @Override
    public void showAgreements(List<AgreementRes> agreementRes) {
        // Entries whose type_desc equals the fixed user-agreement label go to userAgreement. Every
        // other entry overwrites privacyAgreement, so when there are several such entries the last
        // one wins.
        for (int i = 0; i < agreementRes.size(); i++) {
            if ("用户协议".equals(agreementRes.get(i).getType_desc())) {
                userAgreement = agreementRes.get(i);
            } else {
                privacyAgreement = agreementRes.get(i);
            }
        }
    }

    /**
     * 错误回调
     */
    @Override
    public void onAgreementError(int errorCode, String msg) {
    }
    //协议 end

    /**
     * @description 获取验证码错误
     */
    @Override
    public void onVerifyError(int errorCode, String msg) {
        // An error code of 1 suppresses the toast. Cancelling and then calling onFinish directly
        // resets the button at once, re-enabling it for a new request.
        if (errorCode != 1) {
            ToastUtil.showText(msg);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    /**
     * @description 异常
     */
    @Override
    public void onRegisterError(int errorCode, String msg) {
        ToastUtil.showText(msg);
    }

    /**
     * @description 获取验证码成功
     */
    @Override
    public void showVerifyCode(VerifyCodeRes res) {
        ToastUtil.showText(res.getSms_msg());
    }

    @Override
    public void showRegisteredLogin(RegisteredLoginRes res, String phone) {
        PelladorApplication.getInstance().setToken(res.getToken());
        PelladorApplication.getInstance().setPhone(phone);
        // Existing users go to MainActivity, while new users must set a password first. Unlike
        // showBindPhone, the phone saved here is the one passed in, not a field of the response.
        if (!res.isNew_user()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, SetPasswordActivity.class));
        }
    }

    @OnClick({R.id.get_verification, R.id.bind_phone_back, R.id.use_agreement, R.id.privacy_agreement, R.id.protocol_select, R.id.bind})
    protected void onClick(View v) {
        // One handler serves every bound clickable id. The agreement cases break without showing
        // anything until showAgreements has supplied the matching agreement.
        switch (v.getId()) {
            case R.id.get_verification:
                requestVerifyCode();
                break;
            case R.id.bind_phone_back:
                finish();
                break;
            case R.id.use_agreement:
                if (userAgreement == null) {
                    break;
                }
                agreementDialog = AgreementDialog.newInstance(userAgreement.getType_desc(), userAgreement.getContent());
                agreementDialog.show(getFragmentManager(), "");
                break;
            case R.id.privacy_agreement:
                if (privacyAgreement == null) {
                    break;
                }
                agreementDialog = AgreementDialog.newInstance(privacyAgreement.getType_desc(), privacyAgreement.getContent());
                agreementDialog.show(getFragmentManager(), "");
                break;
            case R.id.protocol_select:
                // Flips the flag and swaps the checkbox image to match.
                if (protocolChecked) {
                    protocolChecked = false;
                    protocolSelect.setImageResource(R.drawable.quick_login_no_choose);
                } else {
                    protocolChecked = true;
                    protocolSelect.setImageResource(R.drawable.quick_login_choose);
                }
                break;
            case R.id.bind:
                bindPhone();
                break;
        }
    }

    /**
     * Drives the code button's text from the time remaining in the countdown.
     */
    class VerifyCodeTimer extends CountDownTimer {
        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the enabled state and the original text. The background and text colour set
            // by onTick are left as they are.
            mVerification.setEnabled(true);
            mVerification.setText(R.string.get_verification);
        }

        /**
         * Each tick shows whole seconds left by integer division; for example, 45300 ms remaining
         * shows 45. The background and text colour are reapplied on every tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            mVerification.setBackground(getResources().getDrawable(R.drawable.registered_login_verify_shape));
            mVerification.setTextColor(getResources().getColor(R.color.code_color));
            mVerification.setText(getString(R.string.verify_code_again, millisUntilFinished / 1000));
        }
    }
}
