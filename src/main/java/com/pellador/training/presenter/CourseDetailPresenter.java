/*
 * Fetches a course's detail for a fragment-based screen. getCourseDetailData builds the request
 * with ApiRequests.getCourseDetail and passes it to the shared ImageLoader instance's execute,
 * together with an observer and a binding to the fragment's DESTROY event. The observer sends a
 * failure to onCourseDetailError with the code and message, and sends the parsed CourseDetailRes
 * to showCourseDetail.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.RangeContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.CourseDetailRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.CourseDetailView2;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class CourseDetailPresenter extends BasePresenter<CourseDetailView2, RangeContract> {
    private static final String TAG = CourseDetailPresenter.class.getSimpleName();

    public CourseDetailPresenter(CourseDetailView2 view, RangeContract model) {
        super(view, model);
    }

    public void getCourseDetailData(int id,int courseId){
        ImageLoader.getInstance().execute(ApiRequests.getCourseDetail(id,courseId), new HttpDataObserver<CourseDetailRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
               Logger.log(TAG,"getCourseDetailData-------fail");
               // The view field is read when the callback runs, not when the request starts. If it
               // is null by then, the outcome is only logged and nothing reaches the screen.
               if(view!=null){
                   view.onCourseDetailError(code,msg);
               }
            }

            @Override
            public void onSuccess(int code, CourseDetailRes data) {
                Logger.log(TAG,"getCourseDetailData-------success");
                Logger.log(TAG,"getCourseDetailData-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showCourseDetail(data);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
