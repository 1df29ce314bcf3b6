/*
 * Fetches the wrong-question result for an ExamResultView in one request, sending the parsed
 * ExamResultRes to showExamResult or the failure code and message to onExamResultError while the
 * Activity is alive.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.SyncContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ExamResultView;
import com.pellador.training.mvp.model.entity.res.ExamResultRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class WrongQuestionPresenter extends BasePresenter<ExamResultView, SyncContract> {

    private static final String TAG = WrongQuestionPresenter.class.getSimpleName();

    public WrongQuestionPresenter(ExamResultView view, SyncContract model) {
        super(view, model);
    }

    /**
     * Takes no arguments, so which questions come back depends entirely on the request that
     * ApiRequests.wrongQuestion builds.
     */
    public void getWrongQuestion() {
        ImageLoader.getInstance().request(ApiRequests.wrongQuestion(), new HttpDataObserver<ExamResultRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "getWrongQuestion-------fail");
                // Only code and message reach the view; the status argument of onFailure is
                // neither logged nor passed on.
                if (view != null) view.onExamResultError(code, message);
            }

            @Override
            public void onSuccess(int code, ExamResultRes data) {
                Logger.log(TAG, "getWrongQuestion-------success");
                Logger.log(TAG, "getWrongQuestion-------data:" + new Gson().toJson(data));
                if (view != null) view.showExamResult(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
