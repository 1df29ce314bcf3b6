/*
 * Loads the exam home list for an ExamListView2. getExamHome takes model.getSystemInfo() from the
 * SystemApi and runs it through ImageLoader.getInstance().execute, with a baseDev
 * HttpResultObserver and a binding to FragmentEvent.DESTROY. It then passes the unwrapped
 * ExamListRes, or the HttpThrowable's type and message, to the view.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.SystemApi;
import com.pellador.training.mvp.model.entity.res.ExamListRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ExamListView2;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ExamHomePresenter extends BasePresenter<ExamListView2, SystemApi> {
    private static final String TAG = ExamHomePresenter.class.getSimpleName();

    public ExamHomePresenter(ExamListView2 view, SystemApi model) {
        super(view, model);
    }

    public void getExamHome(){
        // The observer is typed on the whole HttpResult envelope, so the success log serializes
        // the envelope while the view gets only getData().
        ImageLoader.getInstance().execute(model.getSystemInfo(), new HttpResultObserver<HttpResult<ExamListRes>>(){

            @Override
            public void onFailure(HttpThrowable throwable) {
                Logger.print(TAG, "getExamHome-------fail");
                if (view != null){
                    // Only the throwable's type and message fields are forwarded. Any other detail
                    // it carries stays here, and nothing is logged beyond the fail marker.
                    view.onExamListError(throwable.type,throwable.message);
                }
            }

            @Override
            public void onSuccess(HttpResult<ExamListRes> response) {
                Logger.print(TAG, "getExamHome-------success");
                Logger.print(TAG, "getExamHome-------data:" + new Gson().toJson(response));
                if (view != null){
                    view.showExamList(response.getData());
                }
            }
        },LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
