/*
 * Loads the practice summary list for a PracticeListView through CollectContract and
 * ImageLoader.request. It logs the outcome under TAG and hands the view either the parsed
 * PracticeListRes or the result code and message.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.CollectContract;
import com.pellador.training.mvp.model.entity.res.PracticeListRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.PracticeListView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PracticeListPresenter extends BasePresenter<PracticeListView, CollectContract> {
    private static final String TAG = PracticeListPresenter.class.getSimpleName();

    public PracticeListPresenter(PracticeListView view, CollectContract model) {
        super(view, model);
    }

    /**
     * 获取练习缩略信息列表
     */
    public void getPracticeList() {
        // Each call sends a new request with no cached result or in-flight guard, so repeated
        // calls each reach the model and each reply updates the view.
        ImageLoader.getInstance().request(model.getPracticeList(), new HttpDataObserver<PracticeListRes>() {
            @Override
            public void onFailure(int resultCode, int errorCode, String message) {
                Logger.log(TAG, "getPracticeList-------fail");
                // The failure is delivered only when the view is still present.
                if (view != null)
                    view.onPracticeListError(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, PracticeListRes practiceListRes) {
                Logger.log(TAG, "getPracticeList-------success");
                // The list is serialized to JSON purely for logging, and that cost grows with the
                // size of the list.
                Logger.log(TAG, "getPracticeList-------data:" + new Gson().toJson(practiceListRes));
                if (view != null)
                    view.showPracticeList(practiceListRes);
            }
        }, LifecycleUtils.bindUntilEvent(view, ActivityEvent.DESTROY));
    }
}
