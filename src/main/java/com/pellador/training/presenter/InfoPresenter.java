/*
 * Drives a UserInfoView from a LongFormContract model with four loads (upload state, system info,
 * credential and user info) plus submission of a long personal-data form. Every method follows one
 * pattern: it passes the model's Observable, a typed HttpDataObserver and an activity-DESTROY
 * lifecycle binding to ImageLoader's request helper. On success the result goes to a matching view
 * method, and on failure the error type and message are forwarded. The methods share only the
 * inherited view and model, and none depends on another having run first.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.google.gson.Gson;
import com.pellador.training.e.a.l2.contract.LongFormContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.mvp.model.entity.res.UploadStateRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.UserInfoView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class InfoPresenter extends BasePresenter<UserInfoView, LongFormContract> {
    private static final String TAG = InfoPresenter.class.getSimpleName();

    public InfoPresenter(UserInfoView view, LongFormContract model) {
        super(view, model);
    }

    /**
     * The id goes unchanged to fetchUploadState; success goes to showUploadState and failures to
     * onUploadError.
     */
    public void loadBannerUploadState(String id) {
        ImageLoader.getInstance()
                .request(model.fetchUploadState(id),
                        new HttpDataObserver<UploadStateRes>() {
                            @Override
                            public void onSuccess(int code, UploadStateRes data) {
                                Logger.debug(TAG, "bannerUploadState-------success");
                                // Serialization only feeds the debug log; the view gets the
                                // original object.
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "bannerUploadState-------data:" + json);
                                if (view != null) view.showUploadState(data);
                            }

                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "bannerUploadState-------fail");
                                // What reaches onUploadError is the callback's int failure type,
                                // not any request argument.
                                if (view != null) view.onUploadError(type, message);
                            }
                        }, LifecycleUtils.bindActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * This load takes no arguments; system info arrives as SystemInfo and errors go to
     * onInfoError.
     */
    public void loadSystemInfo() {
        ImageLoader.getInstance()
                .request(model.fetchSystemInfo(),
                        new HttpDataObserver<SystemInfo>() {
                            @Override
                            public void onSuccess(int code, SystemInfo data) {
                                Logger.debug(TAG, "getSystemInfo-------success");
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "getSystemInfo-------data:" + json);
                                if (view != null) view.showSystemInfo(data);
                            }

                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "getSystemInfo-------fail");
                                if (view != null) view.onInfoError(type, message);
                            }
                        }, LifecycleUtils.bindActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Unlike the other loads, this one logs only a success marker and never serializes the
     * credential payload.
     */
    public void loadCredential() {
        ImageLoader.getInstance()
                .request(model.fetchCredential(),
                        new HttpDataObserver<CredentialRes>() {
                            @Override
                            public void onSuccess(int code, CredentialRes data) {
                                Logger.debug(TAG, "getCredential-------success");
                                if (view != null) view.showCredential(data);
                            }

                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "getCredential-------fail");
                                // Credential failures have their own onCredentialError callback.
                                if (view != null) view.onCredentialError(type, message);
                            }
                        }, LifecycleUtils.bindActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Takes 26 arguments and forwards them to submitLongForm in exactly the same order. Many
     * neighbouring parameters share a type, such as weight and weight2 or the several String
     * address fields. A reordering on either side still compiles but sends values into the wrong
     * fields, so change both signatures together. Success is reported through showFillIn and
     * failure through onSaveError.
     */
    public void submitFillInData(int passpo,String passpoUrl,String issueAddr,int issueTime,String blood,String address,String addressJX,int dlExper,int exchange
            ,String jobAddr,String postAddr,String postName,String postCode,int currentType,String dlyOrgan,String dlyRandom,int gender,int height,int weight,int isWork,int issameAddr,String name
            ,String nation,String school,int smType,int weight2){
        // The argument order here must match the declaration above one to one; for example, the
        // 21st argument is issameAddr and the 22nd is name.
        ImageLoader.getInstance()
                .request(model.submitLongForm(passpo, passpoUrl, issueAddr, issueTime, blood, address, addressJX, dlExper, exchange, jobAddr, postAddr, postName, postCode, currentType,
                        dlyOrgan, dlyRandom, gender, height, weight, isWork,issameAddr, name, nation, school, smType, weight2),
                        new HttpDataObserver<FillInRes>() {
                            @Override
                            public void onSuccess(int code, FillInRes data) {
                                Logger.debug(TAG, "fillInData-------success");
                                // The FillInRes is logged as JSON before showFillIn, so the debug
                                // log holds the reply to the submitted form.
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "fillInData-------data:" + json);
                                if (view != null) view.showFillIn(data);
                            }

                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "fillInData-------fail");
                                if (view != null) view.onSaveError(type, message);
                            }
                        }, LifecycleUtils.bindActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Loads the user info with no arguments; results go to showInfo and failures to
     * onUserInfoError.
     */
    public void loadInfo() {
        ImageLoader.getInstance()
                .request(model.fetchInfo(),
                        new HttpDataObserver<InfoRes>() {
                            @Override
                            public void onSuccess(int code, InfoRes data) {
                                Logger.debug(TAG, "getInfo-------success");
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "getInfo-------data:" + json);
                                // As in the other callbacks, the null check skips UI work when
                                // view is null.
                                if (view != null) view.showInfo(data);
                            }

                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "getInfo-------fail");
                                if (view != null) view.onUserInfoError(type, message);
                            }
                        }, LifecycleUtils.bindActivityEvent(view, ActivityEvent.DESTROY));
    }
}
