/*
 * Sends the activity-scoped study requests for a courseware item: asking a question, collecting
 * courseware, scoring, recording viewing, creating notes and loading course detail. Each method
 * builds its request with the matching ApiRequests factory and runs it through the shared
 * ImageLoader instance, bound to ActivityEvent.DESTROY. A success or failure goes to a view
 * callback that belongs to that method alone. Several requests share a response type, so the view
 * can tell them apart only by which callback fires.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.ReportContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.CourseDetailRes;
import com.pellador.training.mvp.model.entity.res.CoursewareCollectRes;
import com.pellador.training.mvp.model.entity.res.CreateNoteRes;
import com.pellador.training.mvp.model.entity.res.ScoreRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.CourseDetailView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CourseStudyPresenter extends BasePresenter<CourseDetailView, ReportContract> {
    private static final String TAG = CourseStudyPresenter.class.getSimpleName();

    public CourseStudyPresenter(CourseDetailView view, ReportContract model) {
        super(view, model);
    }

    /**
     * Submits a question. The CreateNoteRes result goes to showNoteCreated and a failure goes to
     * onAddQuestionError. recordVideo and createNote return the same type but report through
     * different callbacks.
     */
    public void addQuestion(String vodid,String content,int chapterId,int voiceType,int questionId){
        ImageLoader.getInstance().execute(ApiRequests.addQuestion(vodid,content,chapterId,voiceType,questionId), new HttpDataObserver<CreateNoteRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"addQuestion-------fail");
                if(view!=null){
                    view.onAddQuestionError(code, msg);
                }
            }

            @Override
            public void onSuccess(int code, CreateNoteRes data) {
                Logger.log(TAG,"addQuestion-------success");
                Logger.log(TAG,"addQuestion-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showNoteCreated(data);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Posts a collect action for a courseware item, with type, url, position and duration passed
     * straight to the request factory.
     */
    public void courseCollect(String vodid,int type,String url,int position,int duration){
        ImageLoader.getInstance().execute(ApiRequests.courseCollect(vodid,type,url,position,duration), new HttpDataObserver<CoursewareCollectRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"courseCollect-------fail");
                if(view!=null){
                    view.onCourseCollectError(code,msg);
                }
            }

            @Override
            public void onSuccess(int code, CoursewareCollectRes data) {
                Logger.log(TAG,"courseCollect-------success");
                Logger.log(TAG,"courseCollect-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showCoursewareCollect(data);
                }
            }
        },LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Scoring lookup that reports to showScoreResult or onScoreError. createScore also returns
     * ScoreRes, but it answers through showScore and onCreateScoreError.
     */
    public void getScore(String vodid,int questionId,int score){
        ImageLoader.getInstance().execute(ApiRequests.getScore(vodid,questionId,score), new HttpDataObserver<ScoreRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"getScore-------fail");
                if(view!=null){
                    view.onScoreError(code,msg);
                }
            }

            @Override
            public void onSuccess(int code, ScoreRes data) {
                Logger.log(TAG,"getScore-------success");
                Logger.log(TAG,"getScore-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showScoreResult(data);
                }
            }
        },LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     *@param startTime 开始时间
     *@param DURATION 持续时间
     * @param endTime 结束时间
     * @param vodid 课件id
     * @param NOTE_TYPE 记录类型
     */
    public void recordVideo(String vodid,String startTime,String endTime,String DURATION,String NOTE_TYPE,int status){
        // The response type is written out in full here, yet it is the same CreateNoteRes that is
        // imported above. The status argument is forwarded as is, after the string timing fields.
        ImageLoader.getInstance().execute(ApiRequests.recordVideo(vodid,startTime,endTime,DURATION,NOTE_TYPE,status), new HttpDataObserver<com.pellador.training.mvp.model.entity.res.CreateNoteRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"recordVideo-------fail");
                if(view!=null){
                    view.onRecordVideoError(code,msg);
                }
            }

            @Override
            public void onSuccess(int code, com.pellador.training.mvp.model.entity.res.CreateNoteRes data) {
                Logger.log(TAG,"recordVideo-------success");
                Logger.log(TAG,"recordVideo-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showCreateNote(data);
                }
            }
        },LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }


    /**
     * Submits a scored attempt, with paper id, time spent, a serialized string of user answers and
     * an exercise type.
     */
    public void createScore(String vodid,int questionId,int score,int paperId,int timeSpend,String userResultsStr,int exeType){
        ImageLoader.getInstance().execute(ApiRequests.createScore(vodid,questionId,score,paperId,timeSpend,userResultsStr,exeType), new HttpDataObserver<ScoreRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"createScore-------fail");
                if(view!=null){
                    view.onCreateScoreError(code,msg);
                }
            }

            @Override
            public void onSuccess(int code, ScoreRes data) {
                Logger.log(TAG,"createScore-------success");
                Logger.log(TAG,"createScore-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showScore(data);
                }
            }
        },LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Creates a note tied to a courseware item. vodUrlPosition, imgPosition and imgNum are passed
     * through unchanged to the request factory.
     */
    public void createNote(String vodid,String content,String url,int vodUrlPosition,int imgPosition,int imgNum){
        ImageLoader.getInstance().execute(ApiRequests.createNote(vodid,content,url,vodUrlPosition,imgPosition,imgNum), new HttpDataObserver<CreateNoteRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"createNote-------fail");
                if(view!=null){
                    view.onCreateNoteError(code,msg);
                }
            }

            @Override
            public void onSuccess(int code, CreateNoteRes data) {
                Logger.log(TAG,"createNote-------success");
                Logger.log(TAG,"createNote-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showNoteResult(data);
                }
            }
        },LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * 获取课程详情
     * @param id 课程id
     * @param courseId 课件id
     */
    public void getCourseDetailData(int id,int courseId){
        // Same request and view callbacks as the fragment version in CourseDetailPresenter, but
        // bound to the activity's DESTROY event and aimed at CourseDetailView.
        ImageLoader.getInstance().execute(ApiRequests.getCourseDetail(id,courseId), new HttpDataObserver<CourseDetailRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"getCourseDetailData-------fail");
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
        },LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
