/*
 * Fetches the courseware list from the model and routes the result to a CourseWareListView.
 * Success logs the response as JSON and shows it, and failure logs and passes the code and message
 * on. The request is tied to the view's activity DESTROY event.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.e.a.l2.contract.RetrieveContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.CourseWareRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.CourseWareListView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CourseListPresenter extends BasePresenter<CourseWareListView,RetrieveContract> {
    private static final String TAG = CourseListPresenter.class.getSimpleName();

    public CourseListPresenter(CourseWareListView view, RetrieveContract contractM) {
        super(view, contractM);
    }

    //加载课件信息
    public void loadCourseWares(){
        ImageLoader.getInstance().execute(model.coursewareList(),new HttpDataObserver<CourseWareRes>(){

            @Override
            public void onSuccess(int code, CourseWareRes data) {
                Logger.debug(TAG,"coursewareList-------success");
                // Serializes the whole response with a new Gson instance on every success, only to
                // log it.
                Logger.debug(TAG,"coursewareList-------data:"+new Gson().toJson(data));
                if(view != null){
                    view.showCourseWare(data);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                Logger.debug(TAG,"coursewareList-------fail");
                // A result that arrives while view is null is dropped without any retry.
                if(view != null){
                    view.onCourseWareError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
