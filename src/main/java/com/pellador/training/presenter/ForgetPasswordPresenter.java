/*
 * Handles password reset for a ForgetPasswordView with two requests through TripleSubmitContract.
 * getVerifyCode asks for a code for a mobile number, and forgetPassword submits a captcha, the new
 * password and the user name. Each reply is logged under TAG and forwarded to a view callback
 * specific to that request, which is skipped when the view is null. The presenter itself does not
 * require getVerifyCode to run before forgetPassword.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.TripleSubmitContract;
import com.pellador.training.mvp.model.entity.res.ForgetPasswordRes;
import com.pellador.training.mvp.model.entity.res.VerifyCodeRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ForgetPasswordView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 忘记密码Presenter
 */

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView, TripleSubmitContract> {
    private static final String TAG = ForgetPasswordPresenter.class.getSimpleName();

    public ForgetPasswordPresenter(ForgetPasswordView view, TripleSubmitContract model) {
        super(view, model);
    }

    /**
     * 忘记密码
     */
    public void forgetPassword(String captcha, String replyPassword, String userName) {
        // Arguments go to the model as received; the captcha is not compared with the earlier
        // verify-code reply here, and the password is not validated.
        ImageLoader.getInstance().request(model.forgetPassword(captcha, replyPassword, userName), new HttpDataObserver<ForgetPasswordRes>() {
            @Override
            public void onFailure(int resultCode, int errorCode, String message) {
                Logger.log(TAG, "getVerifyCode-------fail");
                if (view != null)
                    view.onForgetError(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, ForgetPasswordRes forgetPasswordRes) {
                Logger.log(TAG, "forgetPassword-------success");
                // Logs the full reset response as JSON before handing it to the view.
                Logger.log(TAG, "forgetPassword-------data:" + new Gson().toJson(forgetPasswordRes));
                if (view != null)
                    view.showForgetPassword(forgetPasswordRes);
            }
        }, LifecycleUtils.bindUntilEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode(String mobile) {
        // The mobile number is forwarded untouched, so an empty or null value reaches the model as
        // is.
        ImageLoader.getInstance().request(model.getVerifyCode(mobile), new HttpDataObserver<VerifyCodeRes>() {
            @Override
            public void onFailure(int resultCode, int errorCode, String message) {
                Logger.log(TAG, "getVerifyCode-------fail");
                // errorCode is dropped; the view sees only the result code and message.
                if (view != null)
                    view.onVerifyError(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, VerifyCodeRes verifyCodeRes) {
                Logger.log(TAG, "getVerifyCode-------success");
                Logger.log(TAG, "getVerifyCode-------data:" + new Gson().toJson(verifyCodeRes));
                if (view != null)
                    view.showVerifyCode(verifyCodeRes);
            }
        }, LifecycleUtils.bindUntilEvent(view, ActivityEvent.DESTROY));
    }
}
