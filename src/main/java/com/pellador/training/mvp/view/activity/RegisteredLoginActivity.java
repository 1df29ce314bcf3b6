/*
 * Drives a login screen that offers SMS-code login, third-party login through WeChat, QQ and
 * DingTalk, and a switch to password login. Clicks go through onClick to local checks and then to
 * the injected presenter. The LoginView callbacks store token, phone and profile data on the
 * application object, set or delete a push alias, and open the main, set-password or bind-phone
 * screen. On start, a saved token is sent for refresh, and a DingTalk code passed in the intent
 * triggers a bind check. A Handler swaps between the progress bar and the login form after a
 * delay, and a 60-second countdown gates resending codes.
 */
package com.pellador.training.mvp.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.utils.permission.PermissionCallback;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.common.log.DebugLog;
import com.pellador.training.view.contract.LoginView;
import com.pellador.training.presenter.LoginPresenter2;
import com.pellador.training.di.component.RegisteredLoginComponentImpl;
import com.pellador.training.di.factory.TagModule;
import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.model.entity.res.CheckBindRes;
import com.pellador.training.mvp.model.entity.res.RegisteredLoginRes;
import com.pellador.training.mvp.model.entity.res.VerifyCodeRes;
import com.pellador.training.mvp.model.entity.res.WXDataRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.AgreementDialog;
import com.pellador.training.util.ChannelUtil;
import com.pellador.training.util.CommonUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

public class RegisteredLoginActivity extends BaseActivity<LoginPresenter2> implements LoginView {

    private IDDShareApi ddShareApi;
    private AgreementDialog agreementDialog;

    //登录方式1:微信，2QQ
    private boolean isWechatLogin;
    private boolean isQqLogin;
    private String dingCode;

    /**
     * Message codes for uiHandler. The first shows the progress bar and leaves for the main
     * screen; any other code brings back the login form.
     */
    private static final int MSG_NAVIGATE_MAIN = 0x01;
    private static final int MSG_RESET_UI = 0x02;

    @BindView(R.id.registered_login_container)
    LinearLayout registeredLoginContainer;

    @BindView(R.id.password_login_container)
    LinearLayout passwordLoginContainer;

    @BindView(R.id.protocol_select)
    ImageView protocolSelect;

    @BindView(R.id.phone_num)
    EditText mPhoneNum;
    @BindView(R.id.verification)
    EditText mVerifyCode;

    @BindView(R.id.get_verification)
    TextView mVerification;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.agreement)
    TextView mAgreement;

    /**
     * Only one countdown runs at a time, because startCountDown cancels the previous timer before
     * replacing it.
     */
    private VerifyCodeTimer verifyTimer;
    /**
     * Changed only by the protocol_select click. submitLogin will not send a login until this is
     * true.
     */
    private boolean protocolChecked = false;

    /**
     * Filled by showAgreements. While still null, a click on the matching agreement link does
     * nothing.
     */
    private AgreementRes userAgreement;
    private AgreementRes privacyAgreement;

    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_NAVIGATE_MAIN) {
                mProgressBar.setVisibility(View.VISIBLE);
                registeredLoginContainer.setVisibility(View.GONE);

                startActivityByClass(MainActivity.class);
                finish();
            } else {
                mProgressBar.setVisibility(View.GONE);
                registeredLoginContainer.setVisibility(View.VISIBLE);
            }
        }
    };

    private IWXAPI wxApi;

    /**
     * Kept so the anonymous authListener can build its toasts with this activity as the context.
     */
    private Activity currentActivity;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run first, because mPresenter, used on the next line, is only set by
        // inject.
        RegisteredLoginComponentImpl.builder()
                .tagModule(new TagModule(this))
                .build()
                .inject(this);
        mPresenter.getAgreement();

        currentActivity = this;
        ddShareApi = DDShareApiFactory.createDDShareApi(this, "YOUR_DINGTALK_APP_ID", true);
        // Removes the push alias registered for the phone saved on the application. The callback
        // only logs, whatever the result.
        PushAgent.getInstance(this).deleteAlias(PelladorApplication.getInstance().getPhone(), "PELLADOR", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Logger.logWithTag("友盟别名", "验证码登录友盟别名删除");
            }
        });
        // initData reads this value to start the DingTalk bind check.
        dingCode = getIntent().getStringExtra("ding_code");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_registered_login;
    }

    /**
     * 设置token登录
     *
     * @param token token
     */
    @Override
    public void showLoginMessage(String token) {
        Logger.logWithTag("refreshTokenSuccess", "refreshToken");
        // A non-empty token is saved and the main screen opens after 100 ms. A null or empty token
        // brings the login form back after the same delay.
        if (!CheckUtils.isNullOrEmpty(token)) {
            PelladorApplication.getInstance().setToken(token);
            uiHandler.sendEmptyMessageDelayed(MSG_NAVIGATE_MAIN, 100);
        } else {
            uiHandler.sendEmptyMessageDelayed(MSG_RESET_UI, 100);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String token = PelladorApplication.getInstance().getToken();
        // A token saved on the application is sent to the presenter for refresh; with no token,
        // nothing is sent.
        if (!CheckUtils.isNullOrEmpty(token)) {
            mPresenter.refreshToken(token);
        }
        if (!CheckUtils.isNullOrEmpty(dingCode)) {
            // Sends type "2" with an empty second argument and the DingTalk code as the third.
            mPresenter.checkBind("2", "", dingCode);
        }
    }

    @Override
    protected void setListeners() {

    }

    class VerifyCodeTimer extends CountDownTimer {

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its look and label. onLoginVerifyError also calls
            // this directly after cancel, because cancel alone does not call onFinish.
            mVerification.setEnabled(true);
            mVerification.setBackground(getResources().getDrawable(R.drawable.registered_login_verify_y_shape));
            mVerification.setTextColor(getResources().getColor(R.color.theme_color));
            mVerification.setText(R.string.get_verification);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mVerification.setBackground(getResources().getDrawable(R.drawable.registered_login_verify_shape));
            mVerification.setTextColor(getResources().getColor(R.color.code_color));
            // Shows whole seconds left by integer division; for example, 59400 ms gives 59.
            mVerification.setText(getString(R.string.verify_code_again, millisUntilFinished / 1000));

        }
    }

    /**
     * 获取验证码倒计时
     */
    protected void startCountDown() {
        // The button stays disabled until onFinish runs, either after 60 s or through
        // onLoginVerifyError.
        mVerification.setEnabled(false);
        if (verifyTimer != null) {
            verifyTimer.cancel();
        }
        // 设置定时器(总时长,间隔时长)
        verifyTimer = new VerifyCodeTimer(60 * 1000, 1000);
        verifyTimer.start();
    }

    @Override
    public void showAgreements(List<AgreementRes> agreements) {
        // An entry whose type description equals the user-agreement label goes to userAgreement;
        // every other entry goes to privacyAgreement. With duplicates the last one wins, and an
        // empty list leaves both null.
        for (int i = 0; i < agreements.size(); i++) {
            if ("用户协议".equals(agreements.get(i).getType_desc())) {
                userAgreement = agreements.get(i);
            } else {
                privacyAgreement = agreements.get(i);
            }
        }

    }

    @Override
    public void showRegisteredLogin(int user_id, RegisteredLoginRes res) {
        Logger.log("phone-------getRegisteredLoginSuccess--" + PelladorApplication.getInstance().getPhone());
        // The log line above prints the old phone before it is overwritten with the one from the
        // response.
        PelladorApplication.getInstance().setPhone(res.getPhone());
        PelladorApplication.getInstance().setUserName(res.getName());
        PelladorApplication.getInstance().setUserHead(res.getHead_url());
    }

    @Override
    public void onRegisterError(int code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showVerifyCode(VerifyCodeRes verifyCode) {
        ToastUtil.showToast(verifyCode.getSms_msg());
    }

    @Override
    public void onSendCodeError(int code, String message) {

    }

    @Override
    public void showCheckBind(CheckBindRes checkBindRes) {
        // Counts as bound only when bind is "1" and the token is non-empty. Then the token and
        // phone are stored, the push alias is set to the phone, and this screen is replaced by the
        // main one.
        if ("1".equals(checkBindRes.getBind()) && !CheckUtils.isNullOrEmpty(checkBindRes.getToken())) {
            PelladorApplication.getInstance().setToken(checkBindRes.getToken());
            PelladorApplication.getInstance().setPhone(checkBindRes.getPhone());
            PushAgent.getInstance(this).setAlias(PelladorApplication.getInstance().getPhone(),
                    "PELLADOR", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, String message) {
                            Logger.logWithTag("友盟别名", "微信登录友盟别名绑定");
                        }
                    });
            startActivityByClass(MainActivity.class);
            finish();
        } else {
            // Otherwise the user is sent to bind a phone, carrying the login type and open id.
            // This screen is not finished.
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("login_type", checkBindRes.getLogin_type());
            intent.putExtra("ding_open_id", checkBindRes.getOpenid());
            startActivity(intent);
        }
    }

    @Override
    public void onCheckBindError(int code, String msg) {
        // Code 10002 clears the saved token and user level without a toast, and other codes show
        // the message. In both cases the form is shown again after 1.5 s.
        if (code == 10002) {
            PelladorApplication.getInstance().setToken("");
            PelladorApplication.getInstance().setUserLevel("");
        } else {
            ToastUtil.showToast(msg);
        }
        uiHandler.sendEmptyMessageDelayed(MSG_RESET_UI, 1500);
    }


    @Override
    public void showLoginWithMessage(int i, RegisteredLoginRes input, String phone) {
        // A status of 2 only shows the account-disabled toast. Any other value stores the token
        // and phone, binds the push alias and records the sign-in for analytics.
        if (i != 2) {
            PelladorApplication.getInstance().setToken(input.getToken());
            PelladorApplication.getInstance().setPhone(phone);
            PushAgent.getInstance(this).setAlias(PelladorApplication.getInstance().getPhone(),
                    "PELLADOR", new UTrack.ICallBack() {

                        @Override
                        public void onMessage(boolean isSuccess, String message) {
                            Logger.logWithTag("友盟别名", "验证码登录友盟别名绑定");
                        }
                    });
            Logger.log("phone-------verifyCodeLoginSuccess--" + PelladorApplication.getInstance().getPhone());
            MobclickAgent.onProfileSignIn(ChannelUtil.getProfileId(PelladorApplication.getInstance().getApplicationContext()));
            // New users go on to set a password and returning users go to the main screen. This
            // activity is not finished either way.
            if (!input.isNew_user()) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, SetPasswordActivity.class));
            }
        } else {
            ToastUtil.showToast("该用户已禁用");
        }

    }

    @Override
    public void onLoginError(int code, String msg) {
    }

    @Override
    public void onLoginVerifyError(int code, String msg) {
        // Code 1 shows no toast. Every error ends the countdown at once, so the button can be
        // pressed for a new code right away.
        if (code != 1) {
            ToastUtil.showToast(msg);
        }
        if (verifyTimer != null) {
            verifyTimer.cancel();
            verifyTimer.onFinish();
        }
    }

    @Override
    public void onAgreementError(int code, String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share SDK, so third-party authorization started from onClick
        // can reach authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.get_verification, R.id.protocol_select, R.id.registered_login, R.id.qq_login, R.id.wechat_login,
            R.id.dingding_login, R.id.password_login_container, R.id.use_agreement, R.id.privacy_agreement})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_verification:
                requestVerifyCode();
                break;
            case R.id.protocol_select:
                // Toggles the consent flag and swaps its check icon to match.
                if (protocolChecked) {
                    protocolChecked = false;
                    protocolSelect.setImageResource(R.drawable.quick_login_no_choose);
                } else {
                    protocolChecked = true;
                    protocolSelect.setImageResource(R.drawable.quick_login_choose);
                }
                break;
            case R.id.registered_login:
                submitLogin();
                break;
            case R.id.qq_login:
                // Each choice clears the other flag. onComplete tests isWechatLogin before isQqLogin.
                isQqLogin = true;
                isWechatLogin = false;
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.wechat_login:
                isWechatLogin = true;
                isQqLogin = false;
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.dingding_login:
                loginWithDingTalk();
                break;
            case R.id.password_login_container:
                // Switching to password login finishes this screen instead of leaving it
                // underneath.
                startActivity(new Intent(this, PasswordLoginActivity.class));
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
            default:
                break;
        }
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The platform's user map is round-tripped through JSON into WXDataRes and stored on
            // the application for every platform. WeChat then checks binding by union id with type
            // "1", and QQ by open id with type "2". If neither flag is set, nothing is sent.
            WXDataRes object = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(map), WXDataRes.class);
            PelladorApplication.getInstance().setWxData(object);
            if (isWechatLogin) {
                mPresenter.checkBind("1", object.getUnionid(), "");
            } else if (isQqLogin) {
                mPresenter.checkBind("2", object.getOpenid(), "");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // The toast text ends with the throwable's message.
            Toast.makeText(currentActivity, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(currentActivity, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 获取验证码
     */
    private void requestVerifyCode() {

        String phone = mPhoneNum.getText().toString();
        // Only a numeric phone starts the 60 s countdown, and the countdown starts before the
        // server replies. Any other input shows the empty-phone message.
        if (CheckUtils.isNumeric(phone)) {
            startCountDown();
            mPresenter.getVerifyCode(phone);
        } else {
            ToastUtil.showResToast(R.string.null_phone_num);
        }
    }

    private void submitLogin() {
        // The first branch needs all five checks to pass. Otherwise the branches below report only
        // the first failure, in this order: empty phone, invalid phone, empty code, code not four
        // characters, protocol unchecked. For example, a valid phone with code "123" shows the
        // wrong-code message.
        if (!CheckUtils.isNullOrEmpty(mPhoneNum.getText().toString()) &&
                CommonUtil.isMobileNumber(mPhoneNum.getText().toString()) &&
                !CheckUtils.isNullOrEmpty(mVerifyCode.getText().toString()) &&
                mVerifyCode.getText().toString().length() == 4 && protocolChecked) {
            mPresenter.verifyCodeLogin(mPhoneNum.getText().toString(), mVerifyCode.getText().toString());
        } else if (CheckUtils.isNullOrEmpty(mPhoneNum.getText().toString())) {
            ToastUtil.showResToast(R.string.null_phone_num);
        } else if (!CheckUtils.isNullOrEmpty(mPhoneNum.getText().toString())
                && !CommonUtil.isMobileNumber(mPhoneNum.getText().toString())) {
            ToastUtil.showResToast(R.string.error_phone_num);
        } else if (CheckUtils.isNullOrEmpty(mVerifyCode.getText().toString())) {
            ToastUtil.showResToast(R.string.null_verify_code);
        } else if (!CheckUtils.isNullOrEmpty(mVerifyCode.getText().toString())
                && mVerifyCode.getText().toString().length() != 4) {
            ToastUtil.showResToast(R.string.error_verify_code);
        } else if (!protocolChecked) {
            ToastUtil.showResToast(R.string.protocol_select);
        }
    }

    private void requestPhonePermission() {
        // Requests READ_PHONE_STATE. All three callbacks are empty, so the outcome changes nothing
        // here.
        ImageLoader.getInstance().requestPermission(this, new PermissionCallback() {
            @Override
            public void onGranted(String permission) {
            }

            @Override
            public void onDenied(String permission) {

            }

            @Override
            public void onDeniedForever(String permission) {
            }
        }, Manifest.permission.READ_PHONE_STATE);
    }


    //钉钉登录
    private void loginWithDingTalk() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "sns_login";
        req.state = "test";
        // Stops with a toast when the installed DingTalk supports a lower API level than the
        // request needs. Otherwise the request is sent and this activity finishes without waiting
        // for a reply.
        if (req.getSupportVersion() > ddShareApi.getDDSupportAPI()) {
            Toast.makeText(this, "钉钉版本过低，不支持登录授权", Toast.LENGTH_SHORT).show();
            return;
        }
        ddShareApi.sendReq(req);
        finish();
    }

    private void loginWithWechat() {
        wxApi = PelladorApplication.getInstance().getWxApi();
        // Returns with a toast when WeChat is not installed. Otherwise the request asks for the
        // user-info scope with a fixed state string.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "未安装微信客户端，无法使用微信登录", Toast.LENGTH_SHORT).show();
            return;
        }
        com.tencent.mm.opensdk.modelmsg.SendAuth.Req req = new com.tencent.mm.opensdk.modelmsg.SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "longli_wx_login";
        wxApi.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        // Dropping queued messages keeps a delayed MSG_NAVIGATE_MAIN from opening the main screen
        // after destruction. Cancelling the countdown stops onTick from touching the views
        // afterwards.
        uiHandler.removeCallbacksAndMessages(null);
        if (verifyTimer != null) {
            verifyTimer.cancel();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs. getIntent and dingCode stay as they were when the screen was created.
        DebugLog.debug("Login single Instance!!!!!");
    }
}
