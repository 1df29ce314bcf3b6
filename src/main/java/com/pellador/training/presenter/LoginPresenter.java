/*
 * Drives phone-based sign-up for a RegisterView: requesting a verification code, binding a phone
 * number to an account, and loading agreement texts. Each method builds a request with
 * ApiRequests, runs it through ImageLoader.getInstance().request, and reports the result, or the
 * failure code and message, to its own pair of view methods. bindPhone takes a verificationCode
 * argument, but the presenter keeps no state between calls and enforces no order. Every request is
 * tied to the Activity DESTROY event, and every callback skips the view when it is null.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.EntryContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.RegisterView;
import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.model.entity.res.BindPhoneRes;
import com.pellador.training.mvp.model.entity.res.VerifyCodeRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class LoginPresenter extends BasePresenter<RegisterView, EntryContract> {

    private static final String TAG = LoginPresenter.class.getSimpleName();

    public LoginPresenter(RegisterView view, EntryContract model) {
        super(view, model);
    }

    /**
     * phoneNumber is passed to ApiRequests.verifyCode without any format or null check; the
     * response goes to showVerifyCode.
     */
    public void getVerifyCode(String phoneNumber) {
        ImageLoader.getInstance().request(ApiRequests.verifyCode(phoneNumber), new HttpDataObserver<VerifyCodeRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "getVerifyCode-------fail");
                if (view != null) view.onVerifyError(code, message);
            }

            @Override
            public void onSuccess(int code, VerifyCodeRes data) {
                Logger.log(TAG, "getVerifyCode-------success");
                Logger.log(TAG, "getVerifyCode-------data:" + new Gson().toJson(data));
                if (view != null) view.showVerifyCode(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * All six strings are forwarded in this same order to ApiRequests.bindPhone, so reordering
     * parameters in either place silently swaps fields; none of them is validated here.
     */
    public void bindPhone(String phone, String verificationCode, String wxOpenId, String headimg,
                          String nickName, String qqOpenId) {
        ImageLoader.getInstance().request(ApiRequests.bindPhone(phone, verificationCode, wxOpenId,
                headimg, nickName, qqOpenId), new HttpDataObserver<BindPhoneRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "bindPhone-------fail");
                // A bind failure goes to onBindError, which is separate from onVerifyError, so the
                // view can tell which of the two steps failed.
                if (view != null) view.onBindError(code, message);
            }

            @Override
            public void onSuccess(int code, BindPhoneRes data) {
                Logger.log(TAG, "bindPhone-------success");
                Logger.log(TAG, "bindPhone-------data:" + new Gson().toJson(data));
                if (view != null) view.showBindPhone(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    public void getAgreement() {
        // The response is a list, so the observer is typed List<AgreementRes> and the whole list
        // reaches showAgreements in a single call.
        ImageLoader.getInstance().request(ApiRequests.agreement(), new HttpDataObserver<List<AgreementRes>>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "agreement-------fail");
                if (view != null) view.onAgreementError(code, message);
            }

            @Override
            public void onSuccess(int code, List<AgreementRes> data) {
                Logger.log(TAG, "agreement-------success");
                Logger.log(TAG, "agreement-------data:" + new Gson().toJson(data));
                if (view != null) view.showAgreements(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
