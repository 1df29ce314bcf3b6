/*
 * Handles password login and the agreement list for a PasswordLoginView, using an UploadApi model.
 * passwordLogin sends loginName and password through model.uploadFile, and getAgreement fetches a
 * list through model.getUploadState. Both run via ImageLoader.getInstance().execute with an
 * HttpDataObserver bound to ActivityEvent.DESTROY. Results and failures go to separate view
 * callbacks, and neither call depends on the other having run.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.UploadApi;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.AgreementRes;
import com.pellador.training.mvp.model.entity.res.PasswordLoginRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.PasswordLoginView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class LoginPresenter3 extends BasePresenter<PasswordLoginView, UploadApi> {
    private static final String TAG = LoginPresenter3.class.getSimpleName();

    public LoginPresenter3(PasswordLoginView view, UploadApi model) {
        super(view, model);
    }

    /**
     * On success the view receives the response code, the PasswordLoginRes and the loginName
     * captured from this call. This lets it act on the code and know which account the reply
     * belongs to.
     */
    public void passwordLogin(String loginName, String password){
        ImageLoader.getInstance().execute(model.uploadFile(loginName,password), new HttpDataObserver<PasswordLoginRes>(){

            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "passwordLogin-------fail");
                // Adds errType and errMessage to the fail marker; errCode is neither logged nor
                // passed to the view.
                Logger.print(TAG, "errCode-------"+errType + "---errMessage----" + errMessage);
                if (view != null){
                    view.onPasswordLoginError(errType,errMessage);
                }

            }

            @Override
            public void onSuccess(int code, PasswordLoginRes response) {
                Logger.print(TAG, "passwordLogin-------success");
                // Serializes the whole PasswordLoginRes with Gson just to log it.
                Logger.print(TAG, "passwordLogin-------data:" + new Gson().toJson(response));
                if (view != null){
                    view.onPasswordLoginResult(code,response,loginName);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * The observer expects the reply to hold a list, delivered as List<AgreementRes>. It goes to
     * showPasswordLoginAgreements as received, with no check for an empty list.
     */
    public void getAgreement(){
        ImageLoader.getInstance().execute(model.getUploadState(), new HttpDataObserver<List<AgreementRes>>(){

            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                // These log lines use the label "agreement" rather than the method name.
                Logger.print(TAG, "agreement-------fail");
                if (view != null){
                    view.onAgreementsError(errType,errMessage);
                }
            }

            @Override
            public void onSuccess(int code, List<AgreementRes> response) {
                Logger.print(TAG, "agreement-------success");
                Logger.print(TAG, "agreement-------data:" + new Gson().toJson(response));
                if (view != null){
                    view.showPasswordLoginAgreements(response);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
