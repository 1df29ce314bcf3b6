/*
 * Loads exam module data for an ExamModuleView. getExamModuleData sends model.getFeedbackTypes()
 * from the FeedbackApi through ImageLoader.getInstance().execute, with a baseDev
 * HttpResultObserver bound to FragmentEvent.DESTROY. Success passes the ExamModuleRes out of the
 * HttpResult envelope to showExamModule. Failure passes the HttpThrowable's type and message to
 * onExamModuleError.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.FeedbackApi;
import com.pellador.training.mvp.model.entity.res.ExamModuleRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ExamModuleView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ExamModulePresenter extends BasePresenter<ExamModuleView, FeedbackApi> {
    private static final String TAG = ExamModulePresenter.class.getSimpleName();

    public ExamModulePresenter(ExamModuleView view, FeedbackApi model) {
        super(view, model);
    }

    public void getExamModuleData(){
        ImageLoader.getInstance().execute(model.getFeedbackTypes(), new HttpResultObserver<HttpResult<ExamModuleRes>>(){

            @Override
            public void onFailure(HttpThrowable throwable) {
                Logger.print(TAG, "getExamModuleData-------fail");
                if (view != null){
                    view.onExamModuleError(throwable.type,throwable.message);
                }
            }

            @Override
            public void onSuccess(HttpResult<ExamModuleRes> response) {
                Logger.print(TAG, "getExamModuleData-------success");
                Logger.print(TAG, "getExamModuleData-------data:" + new Gson().toJson(response));
                if (view != null){
                    // getData() is passed on as is; this code does not check it for null, so an
                    // envelope without data reaches the view as null.
                    view.showExamModule(response.getData());
                }
            }
        },LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
