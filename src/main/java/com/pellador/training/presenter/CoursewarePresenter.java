/*
 * Runs the courseware screen's server calls: detail, score list, new score, note, collection and
 * screen-recording records. Every public method follows one pattern. It asks the model for a
 * request built from its arguments and hands it to ImageLoader with an HttpDataObserver. Both
 * outcomes are logged under TAG, and the data, or the code and message, go to the CourseWareView
 * if one is attached. The methods share no state besides view and model, and the presenter imposes
 * no call order on them.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.e.a.l2.contract.ReportSubmitContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.CourseWareDetailRes;
import com.pellador.training.mvp.model.entity.res.CoursewareCollectRes;
import com.pellador.training.mvp.model.entity.res.CreateNoteRes;
import com.pellador.training.mvp.model.entity.res.ScoreRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.CourseWareView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CoursewarePresenter extends BasePresenter<CourseWareView,ReportSubmitContract> {
    private static final String TAG = CoursewarePresenter.class.getSimpleName();

    public CoursewarePresenter(CourseWareView view, ReportSubmitContract contractM) {
        super(view, contractM);
    }

    //加载 课件详情
    public void loadCourseDetail(String courseId){
        // courseId reaches the model as given; the presenter does not check it for null or empty
        // values.
        ImageLoader.getInstance().execute(model.getCoursewareDetail(courseId),new HttpDataObserver<CourseWareDetailRes>(){

            @Override
            public void onSuccess(int code, CourseWareDetailRes data) {
                Logger.debug(TAG,"getCoursewareDetail-------success");
                Logger.debug(TAG,"getCoursewareDetail-------data:"+new Gson().toJson(data));
                if(view != null){
                    view.showCourseWareDetail(data);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                Logger.debug(TAG,"getCourseDetail-------fail");
                if(view != null){
                    view.onScoreResultError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    //加载评分
    public void loadScore(String courseId,int start,int count){
        // start and count are forwarded unchanged; any paging meaning they carry is handled by the
        // model, not here.
        ImageLoader.getInstance().execute(model.getScore(courseId,start,count),new HttpDataObserver<ScoreRes>(){

            @Override
            public void onSuccess(int code, ScoreRes data) {
                Logger.debug(TAG,"getScore-------success");
                Logger.debug(TAG,"getScore-------data:"+new Gson().toJson(data));
                // A result arriving while view is null is dropped with no retry or caching.
                if(view != null){
                    view.showScoreResult(data);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                Logger.debug(TAG,"getScore-------fail");
                if(view != null){
                    view.onCourseWareListError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    //创建评分
    public void createScore(String id,int courseType,int total,int misTaking,int loss,String remark,int type){
        // The seven arguments go to the model in the order received, so a caller who swaps two int
        // counts would not be caught here.
        ImageLoader.getInstance().execute(model.createScore(id,courseType,total,misTaking,loss,remark,type),new HttpDataObserver<ScoreRes>(){

            @Override
            public void onSuccess(int code, ScoreRes data) {
                Logger.debug(TAG,"createScore-------success");
                Logger.debug(TAG,"createScore-------data:"+new Gson().toJson(data));
                if(view != null){
                    // A newly created score goes to showScore, while loadScore's reply goes to
                    // showScoreResult.
                    view.showScore(data);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                Logger.debug(TAG,"createScore-------fail");
                if(view != null){
                    view.onCreateNoteError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    //创建笔记
    public void createNote(String id,String videoTitle,String videoUrl,int total,int misTaking,int loss){
        // total, misTaking and loss are sent as given; no range or sum check is made before the
        // request.
        ImageLoader.getInstance().execute(model.createNote(id,videoTitle,videoUrl,total,misTaking,loss),new HttpDataObserver<CreateNoteRes>(){

            @Override
            public void onSuccess(int code, CreateNoteRes data) {
                Logger.debug(TAG,"createNote-------success");
                // Every success serializes the full response with a new Gson instance just for the
                // debug log.
                Logger.debug(TAG,"createNote-------data:"+new Gson().toJson(data));
                if(view != null){
                    view.showCreateNoteResult(data);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                Logger.debug(TAG,"createNote-------fail");
                if(view != null){
                    view.onCourseWareDetailError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    ///课件收藏
    public void collectCourseware(String courseId,int type,String notlike,int total,int misTaking){
        // notlike is a String while the counts are ints; all five values are forwarded without
        // checks.
        ImageLoader.getInstance().execute(model.coursewareCollect(courseId,type,notlike,total,misTaking),new HttpDataObserver<CoursewareCollectRes>(){

            @Override
            public void onSuccess(int code, CoursewareCollectRes data) {
                Logger.debug(TAG,"coursewareCollect-------success");
                Logger.debug(TAG,"coursewareCollect-------data:"+new Gson().toJson(data));
                if(view != null){
                    view.showCoursewareCollect(data);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                Logger.debug(TAG,"coursewareCollect-------fail");
                if(view != null){
                    view.onScoreError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    //录屏
    public void recordVideo(String courseId,String courseTitle,String url,String remark,String videoTime,int type){
        // videoTime travels as a String, so its format is whatever the caller supplies. Success
        // reuses the CreateNoteRes type from createNote.
        ImageLoader.getInstance().execute(model.recordVideo(courseId,courseTitle,url,remark,videoTime,type),new HttpDataObserver<CreateNoteRes>(){

            @Override
            public void onSuccess(int code, CreateNoteRes data) {
                Logger.debug(TAG,"recordVideo-------success");
                Logger.debug(TAG,"recordVideo-------data:"+new Gson().toJson(data));
                if(view != null){
                    view.showCreateNote(data);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                Logger.debug(TAG,"recordVideo-------fail");
                if(view != null){
                    view.onCoursewareCollectError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
