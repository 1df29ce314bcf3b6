/*
 * Supports an information-entry form for a FillInInfoView. It submits the filled-in form and loads
 * the base info and system configuration the form needs, all through WideFormContract and
 * ImageLoader.request. Each request uses an HttpDataObserver that logs the outcome, and the JSON
 * of any successful response, under TAG, then calls a view method specific to that request.
 * getInfo and getSystemInfo are independent reads, fillInData is the write, and nothing here
 * enforces an order between them.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.WideFormContract;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.SystemInfo;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.FillInInfoView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 信息录入Presenter
 */

public class FillInInfoPresenter extends BasePresenter<FillInInfoView, WideFormContract> {
    private static final String TAG = FillInInfoPresenter.class.getSimpleName();

    public FillInInfoPresenter(FillInInfoView view, WideFormContract model) {
        super(view, model);
    }

    /**
     * 信息录入
     */
    public void fillInData(int age, String mobile, int gender, String unitName, int departmentId, String departmentName, String jobName, String trainLength, int emergency, int receiveBilling, String province, String city, String county, String address,
                           int education, String school, String schoolCode, int schoolProv, int schoolCity, int degreeLevelId, int diplomaId, int discipline12Id, String firstDegree, String firstDegreeSchool, String secondDegreeSchool, int degreeLevelId2, int discipline22Id) {
        // Every form field is forwarded positionally to model.fillInData in parameter order, so
        // adding or reordering a field means changing both signatures together; no field is
        // validated here.
        ImageLoader.getInstance().request(model.fillInData(age, mobile, gender, unitName, departmentId, departmentName, jobName, trainLength, emergency,
                receiveBilling,  province,  city,  county, address, education,  school,  schoolCode,  schoolProv,  schoolCity, degreeLevelId,
                 diplomaId,  discipline12Id, firstDegree , firstDegreeSchool, secondDegreeSchool,  degreeLevelId2,  discipline22Id), new HttpDataObserver<FillInRes>() {
            @Override
            public void onFailure(int resultCode, int errorCode, String message) {
                Logger.log(TAG, "fillInData-------fail");
                // Submit failures go to onFillInUpdateError, which keeps them apart from the load
                // failures of the other two requests.
                if (view != null)
                    view.onFillInUpdateError(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, FillInRes fillInRes) {
                Logger.log(TAG, "fillInData-------success");
                // The response is turned into JSON only for the log, with a new Gson instance on
                // each call.
                Logger.log(TAG, "fillInData-------data:" + new Gson().toJson(fillInRes));
                if (view != null)
                    view.showFillIn(fillInRes);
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
                // A failed info load reports through onFillInError with the result code and
                // message; errorCode is not passed on.
                if (view != null)
                    view.onFillInError(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, InfoRes infoRes) {
                Logger.log(TAG, "getInfo-------success");
                Logger.log(TAG, "getInfo-------data:" + new Gson().toJson(infoRes));
                if (view != null)
                    view.showInfo(infoRes);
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
                // A failed system-configuration load is reported through onFillInSaveError, not
                // through a dedicated system-info callback.
                if (view != null)
                    view.onFillInSaveError(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, SystemInfo systemInfo) {
                Logger.log(TAG, "getSystemInfo-------success");
                Logger.log(TAG, "getSystemInfo-------data:" + new Gson().toJson(systemInfo));
                // The result is delivered only while the view is present; otherwise only the log
                // lines remain.
                if (view != null)
                    view.showSystemInfo(systemInfo);
            }
        }, LifecycleUtils.bindUntilEvent(view, ActivityEvent.DESTROY));
    }
}
