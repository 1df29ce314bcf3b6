/*
 * Fetches exam results for an ExamResultView2. getExamResult sends model.getCompletedExams()
 * through ImageLoader.getInstance().execute with an HttpDataObserver. Unlike the fragment-bound
 * presenters here, it binds the request to ActivityEvent.DESTROY. Success hands the ExamResultRes
 * to showExamResult; failure hands errType and errMessage to onExamResultError.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.CompletedExamApi;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.ExamResultRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ExamResultView2;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ExamResultPresenter extends BasePresenter<ExamResultView2, CompletedExamApi> {
    private static final String TAG = ExamResultPresenter.class.getSimpleName();

    public ExamResultPresenter(ExamResultView2 examResultView, CompletedExamApi api) {
        // The constructor only forwards its arguments, so the view and model fields used below
        // come from BasePresenter.
        super(examResultView,api);
    }

    public void getExamResult(){
        ImageLoader.getInstance().execute(model.getCompletedExams(), new HttpDataObserver<ExamResultRes>(){

            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "getExamResult-------fail");
                if (view != null){
                    view.onExamResultError(errType,errMessage);
                }
            }

            @Override
            public void onSuccess(int code, ExamResultRes response) {
                Logger.print(TAG, "getExamResult-------success");
                // Serializes the full ExamResultRes with a fresh Gson just to log it.
                Logger.print(TAG, "getExamResult-------data:" + new Gson().toJson(response));
                if (view != null){
                    view.showExamResult(response);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view,ActivityEvent.DESTROY));
    }
}
