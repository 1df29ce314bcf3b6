/*
 * Runs an alternate information-entry form for a FillInInfoAltView. It sends one submit of all
 * form fields plus two reads, for base info and for system configuration, each through
 * LongFormSubmitContract and ImageLoader.request. Every request is paired with an HttpDataObserver
 * that logs under TAG, logs successful replies as JSON, and calls the matching Alt-suffixed view
 * method. Each callback is skipped when the view is null, and nothing here orders the reads and
 * the submit.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.LongFormSubmitContract;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.FillInInfoAltView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Same three requests as FillInInfoPresenter, but wired to FillInInfoAltView and
 * LongFormSubmitContract, and fillInData takes no gender argument.
 */
public class SecondInfoPresenter extends BasePresenter<FillInInfoAltView, LongFormSubmitContract> {
    /**
     * A separate tag lets these logs be told apart from FillInInfoPresenter's matching messages.
     */
    private static final String TAG = SecondInfoPresenter.class.getSimpleName();

    public SecondInfoPresenter(FillInInfoAltView view, LongFormSubmitContract model) {
        super(view, model);
    }

    /**
     * 信息录入
     */
    public void fillInData(int age, String mobile, String unitName, int departmentId, String departmentName, String jobName,
                           String trainLength, int emergency, int receiveBilling, String province, String city, String county,
                           String address, int education, String school, String schoolCode, int schoolProv, int schoolCity,
                           int degreeLevelId, int diplomaId, int discipline12Id, String firstDegree, String firstDegreeSchool,
                           String secondDegreeSchool, int degreeLevelId2, int discipline22Id) {
        // Fields are passed positionally in parameter order, and many neighbours share a type; for
        // example, schoolProv and schoolCity are both int. A swap would still compile, so the two
        // signatures must be kept aligned by hand.
        ImageLoader.getInstance().request(model.fillInData(age, mobile, unitName, departmentId,
                departmentName, jobName, trainLength, emergency,
                receiveBilling, province, city, county, address, education, school, schoolCode,
                schoolProv, schoolCity, degreeLevelId, diplomaId, discipline12Id, firstDegree, firstDegreeSchool,
                secondDegreeSchool, degreeLevelId2, discipline22Id), new HttpDataObserver<FillInRes>() {
            @Override
            public void onFailure(int resultCode, int errorCode, String message) {
                Logger.log(TAG, "fillInData-------fail");
                // Submit failures use onFillInAltUpdateError, which is separate from the two
                // load-error callbacks.
                if (view != null)
                    view.onFillInAltUpdateError(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, FillInRes fillInRes) {
                Logger.log(TAG, "fillInData-------success");
                // A fresh Gson instance is created for each reply, used only for the log line.
                Logger.log(TAG, "fillInData-------data:" + new Gson().toJson(fillInRes));
                if (view != null)
                    view.showFillInAlt(fillInRes);
            }
        }, LifecycleUtils.bindUntilEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * 获取信息录入所需中的基本信息
     */
    public void getInfo() {
        ImageLoader.getInstance().request(model.getInfo(), new HttpDataObserver<InfoRes>() {
            @Override
            public void onFailure(int resultCode, int errorCode, String message) {
                Logger.log(TAG, "getInfo-------fail");
                // Info load failures reach onFillInAltError; errorCode is not forwarded.
                if (view != null)
                    view.onFillInAltError(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, InfoRes infoRes) {
                Logger.log(TAG, "getInfo-------success");
                Logger.log(TAG, "getInfo-------data:" + new Gson().toJson(infoRes));
                if (view != null)
                    view.showInfoAlt(infoRes);
            }
        }, LifecycleUtils.bindUntilEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * 获取通用的系统配置信息
     */
    public void getSystemInfo() {
        ImageLoader.getInstance().request(model.getSystemInfo(), new HttpDataObserver<SystemInfo>() {
            @Override
            public void onFailure(int resultCode, int errorCode, String message) {
                Logger.log(TAG, "getSystemInfo-------fail");
                // System-configuration failures are reported through onFillInAltSaveError.
                if (view != null)
                    view.onFillInAltSaveError(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, SystemInfo systemInfo) {
                Logger.log(TAG, "getSystemInfo-------success");
                Logger.log(TAG, "getSystemInfo-------data:" + new Gson().toJson(systemInfo));
                // The system info is forwarded as received; nothing from it is cached on the
                // presenter.
                if (view != null)
                    view.showSystemInfoAlt(systemInfo);
            }
        }, LifecycleUtils.bindUntilEvent(view, ActivityEvent.DESTROY));
    }
}
