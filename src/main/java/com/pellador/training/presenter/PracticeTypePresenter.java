/*
 * Fetches the information for one practice and its finish information for a PracticeFinishView.
 * Both requests take an id string and go through TextCheckContract and ImageLoader.request. Each
 * observer logs under TAG and routes success or failure to its own view callback. If both are
 * called, the two replies can arrive in either order and update the view independently.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.TextCheckContract;
import com.pellador.training.mvp.model.entity.res.PracticeFinishRes;
import com.pellador.training.mvp.model.entity.res.PracticeTypeRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.PracticeFinishView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PracticeTypePresenter extends BasePresenter<PracticeFinishView, TextCheckContract> {
    private static final String TAG = PracticeTypePresenter.class.getSimpleName();

    public PracticeTypePresenter(PracticeFinishView view, TextCheckContract model) {
        super(view, model);
    }

    /**
     * 获取练习信息
     */
    public void getPracticeType(String id) {
        // The id is passed through unchanged; an empty or null id is not checked here.
        ImageLoader.getInstance().request(model.getPracticeType(id), new HttpDataObserver<PracticeTypeRes>() {
            @Override
            public void onFailure(int resultCode, int errorCode, String message) {
                Logger.log(TAG, "getPracticeType-------fail");
                // The failure branch forwards resultCode and message; errorCode is neither logged
                // nor forwarded.
                if (view != null)
                    view.onPracticeTypeError(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, PracticeTypeRes practiceTypeRes) {
                Logger.log(TAG, "getPracticeType-------success");
                Logger.log(TAG, "getPracticeType-------data:" + new Gson().toJson(practiceTypeRes));
                if (view != null)
                    view.showPracticeType(practiceTypeRes);
            }
        }, LifecycleUtils.bindUntilEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * 获取练习结束信息
     */
    public void practiceFinish(String id) {
        // Takes an id the same way as getPracticeType, but nothing here requires getPracticeType
        // to have run first.
        ImageLoader.getInstance().request(model.practiceFinish(id), new HttpDataObserver<PracticeFinishRes>() {
            @Override
            public void onFailure(int resultCode, int errorCode, String message) {
                Logger.log(TAG, "practiceFinish-------fail");
                if (view != null)
                    view.onFinishError(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, PracticeFinishRes practiceFinishRes) {
                Logger.log(TAG, "practiceFinish-------success");
                Logger.log(TAG, "practiceFinish-------data:" + new Gson().toJson(practiceFinishRes));
                // Skipped when the view is null, which leaves only the log lines.
                if (view != null)
                    view.showPracticeFinish(practiceFinishRes);
            }
        }, LifecycleUtils.bindUntilEvent(view, ActivityEvent.DESTROY));
    }
}
