/*
 * Loads brief course information for a fragment-based screen through the shared ImageLoader
 * instance, bound to FragmentEvent.DESTROY. Unlike the presenters built on HttpDataObserver, this
 * one uses HttpResultObserver over the HttpResult envelope. Failure arrives as a single
 * HttpThrowable, and success delivers the whole envelope, which has to be unwrapped before the
 * view sees it.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.pellador.training.e.a.l2.contract.LoadContract;
import com.pellador.training.mvp.model.entity.res.CourseInfoRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.CourseInfoView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class CourseInfoPresenter extends BasePresenter<CourseInfoView, LoadContract> {
    private static final String TAG = CourseInfoPresenter.class.getSimpleName();

    public CourseInfoPresenter(CourseInfoView view, LoadContract model) {
        super(view, model);
    }

    /**
     * 获取课程简单信息
     */
    public void getCourseInfoData(){
        ImageLoader.getInstance().execute(ApiRequests.getCourseInfo(), new HttpResultObserver<HttpResult<CourseInfoRes>>() {
            @Override
            public void onFailure(HttpThrowable e) {
                Logger.log(TAG,"getCourseInfoData-------fail");
                if(view!=null){
                    // The error callback gets the throwable's type field, not a server code,
                    // together with its message.
                    view.onCourseInfoError(e.type,e.message);
                }
            }

            @Override
            public void onSuccess(HttpResult<CourseInfoRes> stringHttpResult) {
                Logger.log(TAG,"getCourseInfoData-------success");
                // The whole envelope is serialized for the log, but only the inner payload from
                // getData is passed on. A null payload would reach showCourseInfo as null.
                Logger.log(TAG,"getCourseInfoData-------data:" + new Gson().toJson(stringHttpResult));
                if(view!=null){
                    view.showCourseInfo(stringHttpResult.getData());
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
