/*
 * Drives the login and registration screen: requesting a verification code, logging in with that
 * code, loading registered-login data, checking a third-party binding, refreshing a token and
 * loading agreements. Every method builds its request through the QueueContract model, runs it via
 * ImageLoader's execute with an HttpDataObserver, and binds it to the activity's DESTROY event.
 * The methods share no state beyond view and model and need no call order among themselves.
 * Callback names do not always follow the method name, so check each method's success and failure
 * pairing before renaming a LoginView method.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.QueueContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.LoginView;
import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.model.entity.res.CheckBindRes;
import com.pellador.training.mvp.model.entity.res.RefreshRes;
import com.pellador.training.mvp.model.entity.res.RegisteredLoginRes;
import com.pellador.training.mvp.model.entity.res.VerifyCodeRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * 登录或注册
 */
public class LoginPresenter2 extends BasePresenter<LoginView, QueueContract> {

    private static final String TAG = LoginPresenter2.class.getSimpleName();

    public LoginPresenter2(LoginView view, QueueContract model) {
        super(view, model);
    }

    /**
     * The phone number is passed as given. Success forwards the VerifyCodeRes to showVerifyCode;
     * failure goes to onLoginVerifyError with the request code and message.
     */
    public void getVerifyCode(String telephone) {
        ImageLoader.getInstance().execute(model.getVerifyCode(telephone),new HttpDataObserver<VerifyCodeRes>() {

            @Override
            public void onSuccess(int requestCode,VerifyCodeRes res) {
                Logger.debug(TAG,"getVerifyCode-------success");
                Logger.debug(TAG,"getVerifyCode-------data:" + new Gson().toJson(res));
                // Each callback in this class checks for a null view first, so a response arriving
                // after the view is gone is only logged.
                if (view != null) {
                    view.showVerifyCode(res);
                }
            }

            @Override
            public void onFailure(int requestCode, int failureCode, final String message) {
                Logger.debug(TAG,"getVerifyCode-------fail");
                if (view != null) {
                    view.onLoginVerifyError(requestCode,message);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * phone is final because the anonymous observer reads it after the request completes:
     * showLoginWithMessage receives the request code, the response and the phone number used for
     * this login. Failures go to onRegisterError with the request code.
     */
    public void verifyCodeLogin(final String phone,String verifyCode) {
        ImageLoader.getInstance().execute(model.verifyCodeLogin(phone,verifyCode),new HttpDataObserver<RegisteredLoginRes>() {

            @Override
            public void onSuccess(int requestCode,RegisteredLoginRes res) {
                Logger.debug(TAG,"verifyCodeLogin-------success");
                Logger.debug(TAG,"verifyCodeLogin-------data:" + new Gson().toJson(res));
                if (view != null) {
                    view.showLoginWithMessage(requestCode, res, phone);
                }
            }

            @Override
            public void onFailure(int requestCode, int failureCode, final String message) {
                Logger.debug(TAG,"verifyCodeLogin-------fail");
                if (view != null) {
                    view.onRegisterError(requestCode,message);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Unlike the other methods here, failure passes failureCode rather than requestCode to
     * onSendCodeError, so the view receives the failure code for this call. Success goes to
     * showRegisteredLogin with the request code and response.
     */
    public void getRegisteredLoginData() {
        ImageLoader.getInstance().execute(model.getRegisteredLoginData(),new HttpDataObserver<RegisteredLoginRes>() {

            @Override
            public void onSuccess(int requestCode,RegisteredLoginRes res) {
                Logger.debug(TAG,"getRegisteredLoginData-------success");
                Logger.debug(TAG,"getRegisteredLoginData-------data:" + new Gson().toJson(res));
                if (view != null) {
                    view.showRegisteredLogin(requestCode, res);
                }
            }

            @Override
            public void onFailure(int requestCode, int failureCode, final String message) {
                Logger.debug(TAG,"getRegisteredLoginData-------fail");
                if (view != null) {
                    view.onSendCodeError(failureCode,message);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Sends mobile, password and thirdId together in one request. Success goes to showCheckBind
     * and failure to onLoginError with the request code and message.
     */
    public void checkBind(String mobile, String password, String thirdId) {
        ImageLoader.getInstance().execute(model.checkBind(mobile,password,thirdId),new HttpDataObserver<CheckBindRes>() {

            @Override
            public void onSuccess(int requestCode,CheckBindRes res) {
                Logger.debug(TAG,"checkBind-------success");
                Logger.debug(TAG,"checkBind-------data:" + new Gson().toJson(res));
                if (view != null) {
                    view.showCheckBind(res);
                }
            }

            @Override
            public void onFailure(int requestCode, int failureCode, final String message) {
                Logger.debug(TAG,"checkBind-------fail");
                if (view != null) {
                    view.onLoginError(requestCode,message);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Only the token string taken from RefreshRes reaches the view, through showLoginMessage, and
     * the response is not logged as JSON here. Failures are reported through onCheckBindError.
     */
    public void refreshToken(String token) {
        ImageLoader.getInstance().execute(model.refreshToken(token),new HttpDataObserver<RefreshRes>() {

            @Override
            public void onSuccess(int requestCode,RefreshRes res) {
                Logger.debug(TAG,"refreshToken-------success");
                if (view != null) {
                    view.showLoginMessage(res.getToken());
                }
            }

            @Override
            public void onFailure(int requestCode, int failureCode, final String message) {
                Logger.debug(TAG,"refreshToken-------fail");
                if (view != null) {
                    view.onCheckBindError(requestCode,message);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * The response is a List of AgreementRes, passed to showAgreements as received. Its log lines
     * use the tag text agreement rather than the method name, which matters when searching logs.
     */
    public void getAgreement(){
        ImageLoader.getInstance().execute(model.getAgreement(),new HttpDataObserver<List<AgreementRes>>() {

            @Override
            public void onSuccess(int requestCode,List<AgreementRes> list) {
                Logger.debug(TAG,"agreement-------success");
                Logger.debug(TAG,"agreement-------data:" + new Gson().toJson(list));
                if (view != null) {
                    view.showAgreements(list);
                }
            }

            @Override
            public void onFailure(int requestCode, int failureCode, final String message) {
                Logger.debug(TAG,"agreement-------fail");
                if(view != null){
                    view.onAgreementError(requestCode,message);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
