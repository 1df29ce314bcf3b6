/*
 * Loads an exam's analysis through the model's fetchExamAnalysis request and reports the result to
 * ExamAnalysisView. ImageLoader.execute runs the request with an HttpDataObserver and binds it to
 * the view's DESTROY event. Both callbacks check view for null, since detachView can clear it
 * before the response arrives.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.e.a.l2.contract.TextFetchContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ExamAnalysisView;
import com.pellador.training.mvp.model.entity.res.ExamAnalysisRes;
import com.pellador.training.observer.HttpDataObserver;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ExamAnalysisPresenter extends BasePresenter<ExamAnalysisView, TextFetchContract> {
    private static final String TAG = ExamAnalysisPresenter.class.getSimpleName();

    public ExamAnalysisPresenter(ExamAnalysisView mvpView, TextFetchContract model) {
        super(mvpView, model);
    }

    /**
     * On failure the view gets the code and message, and the HTTP status is dropped; on success
     * the data is logged as JSON, then passed to showExamAnalysis.
     */
    public void getExamAnalysis(String examId) {
        ImageLoader.getInstance().execute(model.fetchExamAnalysis(examId), new HttpDataObserver<ExamAnalysisRes>() {
            @Override
            public void onFailure(int code, int statusCode, String msg) {
                Logger.debug(TAG, "getExamAnalysis-------fail");
                if (view != null) {
                    view.onAnalysisError(code, msg);
                }

            }

            @Override
            public void onSuccess(int statusCode, ExamAnalysisRes data) {
                Logger.debug(TAG, "getExamAnalysis-------success");
                Logger.debug(TAG, "getExamAnalysis-------data:" + new Gson().toJson(data));
                if (view != null) {
                    view.showExamAnalysis(data);
                }
            }
        }, LifecycleUtils.bindLifecycle(view, ActivityEvent.DESTROY));
    }
}
