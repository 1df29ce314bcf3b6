/*
 * Loads teacher detail data for a TeacherDetailView through an UndoExamApi model.
 * getTeacherDetailData sends model.getUndoExams() through ImageLoader.getInstance().execute, with
 * a baseDev HttpResultObserver bound to FragmentEvent.DESTROY. Success unwraps the
 * TeacherDetailRes from the HttpResult envelope for showTeacherDetail; failure passes the
 * HttpThrowable's type and message to onTeacherDetailError.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.UndoExamApi;
import com.pellador.training.mvp.model.entity.res.TeacherDetailRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.TeacherDetailView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class TeacherDetailPresenter extends BasePresenter<TeacherDetailView, UndoExamApi> {
    private static final String TAG = TeacherDetailPresenter.class.getSimpleName();

    public TeacherDetailPresenter(TeacherDetailView view, UndoExamApi model) {
        super(view, model);
    }

    public void getTeacherDetailData(){
        ImageLoader.getInstance().execute(model.getUndoExams(), new HttpResultObserver<HttpResult<TeacherDetailRes>>() {
            @Override
            public void onFailure(HttpThrowable throwable) {
                Logger.print(TAG, "getTeacherDetailData-------fail");
                if (view != null){
                    // Reads the public type and message fields of the HttpThrowable directly;
                    // nothing else from it is forwarded.
                    view.onTeacherDetailError(throwable.type,throwable.message);
                }
            }

            @Override
            public void onSuccess(HttpResult<TeacherDetailRes> response) {
                Logger.print(TAG, "getTeacherDetailData-------success");
                // Serializes the whole HttpResult envelope for the log, while the view below gets
                // only its data.
                Logger.print(TAG, "getTeacherDetailData-------data:" + new Gson().toJson(response));
                if (view != null){
                    view.showTeacherDetail(response.getData());
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view,FragmentEvent.DESTROY));
    }
}
