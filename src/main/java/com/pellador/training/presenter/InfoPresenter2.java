/*
 * Fetches one info detail record through BasicsContract and shows it on InfoView, with the request
 * tied to the activity's DESTROY event. getInfo is its only request; it takes no arguments, and
 * each call starts a new one.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.BasicsContract;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.InfoView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class InfoPresenter2 extends BasePresenter<InfoView, BasicsContract> {
    private static final String TAG = InfoPresenter2.class.getSimpleName();

    public InfoPresenter2(InfoView view, BasicsContract model) {
        super(view, model);
    }

    /**
     * 获取信息详情数据
     * */
    public void getInfo() {
        // The model builds the request with no arguments, and the binding drops the stream once
        // the activity is destroyed.
        ImageLoader.getInstance().execute(model.getInfo(),
                new HttpDataObserver<InfoRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "getInfo-------fail");
                        if (view != null) {
                            // Only startCode and description reach the view; errorCode is dropped.
                            view.onInfoError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, InfoRes data) {
                        Logger.print(TAG, "getInfo-------success");
                        // The response is serialized with Gson only for this log line, on every
                        // success.
                        Logger.print(TAG, "getInfo-------data:" + new Gson().toJson(data));
                        if (view != null) {
                            view.showInfoDetail(data);
                        }
                    }
                }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

}
