package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.MixedSubmitContract;
import com.pellador.training.mvp.model.entity.res.CollectClassRes;
import com.pellador.training.mvp.model.entity.res.CoursewareCollectRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.CourseCollectView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class CourseCollectPresenter extends BasePresenter<CourseCollectView, MixedSubmitContract> {
    private static final String TAG="i";
    public CourseCollectPresenter(CourseCollectView view, MixedSubmitContract model) {
        super(view, model);
    }


    /**
     * All five arguments go to ApiRequests.courseCollect in the same order. The view gets only the
     * result, with no echo of coursewareId or recordId.
     */
    public void requestCourseCollect(String userId, int coursewareId, String recordId, int source, int courseType){
        ImageLoader.getInstance().execute(ApiRequests.courseCollect(userId, coursewareId, recordId, source, courseType), new HttpDataObserver<CoursewareCollectRes>() {

            @Override
            public void onSuccess(int code, CoursewareCollectRes data) {
                Logger.log(TAG,"courseCollect-------success");
                Logger.log(TAG,"courseCollect-------data:"+ new Gson().toJson(data));
                if(view!=null){
                    view.showCoursewareCollect(data);
                }
            }

            @Override
            public void onFailure(int method, int code, String msg) {
                Logger.log(TAG,"courseCollect-------fail");
                if(view!=null){
                    view.onCollectError(method, msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
    /**
     * page comes before userId here, matching ApiRequests.collectClass.
     * CollectPresenter.requestCollectError takes the two the other way round.
     */
    public void requestCollectClass(final int page, int userId, final int position){
        ImageLoader.getInstance().execute(ApiRequests.collectClass(page, userId), new HttpDataObserver<CollectClassRes>() {

            @Override
            public void onSuccess(int code, CollectClassRes data) {
                Logger.log(TAG,"getCollectClass-------success");
                Logger.log(TAG,"getCollectClass-------data:"+ new Gson().toJson(data));
                if(view!=null){
                    // position is echoed back on both success and failure so the view can update
                    // the entry that made the request.
                    view.showCollectClass(data, position);
                }
            }

            @Override
            public void onFailure(int method, int code, String msg) {
                Logger.log(TAG,"getCollectClass-------fail");
                if(view!=null){
                    // Failure is reported through onCollectRemoved with method, msg and the same
                    // position.
                    view.onCollectRemoved(method, msg, position);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
