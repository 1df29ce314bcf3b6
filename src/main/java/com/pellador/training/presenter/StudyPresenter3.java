/*
 * Loads study data for a StudyView. getStudyData sends model.getCourseList() from a CourseApi
 * through ImageLoader.getInstance().execute with an HttpDataObserver bound to
 * FragmentEvent.DESTROY. A StudyRes goes to showStudy; a failure goes to onStudyError with errType
 * and errMessage, and errCode is dropped.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.CourseApi;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.StudyRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.StudyView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class StudyPresenter3 extends BasePresenter<StudyView, CourseApi> {
    private static final String TAG = StudyPresenter3.class.getSimpleName();

    public StudyPresenter3(StudyView view, CourseApi model) {
        super(view, model);
    }

    public void getStudyData(){
        ImageLoader.getInstance().execute(model.getCourseList(), new HttpDataObserver<StudyRes>() {
            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "getStudyData-------fail");
                if (view != null){
                    view.onStudyError(errType,errMessage);
                }
            }

            @Override
            public void onSuccess(int code, StudyRes response) {
                Logger.print(TAG, "getStudyData-------success");
                // The result is logged before this null check, so it reaches the log even when no
                // view is there to show it.
                Logger.print(TAG, "getStudyData-------data:" + new Gson().toJson(response));
                if (view != null){
                    view.showStudy(response);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
