/*
 * Drives a CorrectionView through question practice: loading a batch of questions after a given
 * exam id, collecting a question and submitting an answer for correction. Each method sends the
 * model's request through ImageLoader with an HttpDataObserver and logs both outcomes under TAG.
 * Data, or the code and message, go to the view when it is attached. All requests end with the
 * view's fragment DESTROY event, and the methods share no state.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.e.a.l2.contract.PairJoinContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.CorrectionView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class PracticePresenter3 extends BasePresenter<CorrectionView,PairJoinContract> {
    private static final String TAG = PracticePresenter3.class.getSimpleName();

    public PracticePresenter3(CorrectionView view, PairJoinContract contractM) {
        super(view, contractM);
    }

    //加载试题，多选
    public void loadMultipleData(String last_examId,String count){
        // last_examId and count arrive as Strings and reach the model unparsed, so the presenter
        // accepts empty or non-numeric values.
        ImageLoader.getInstance().execute(model.getMultipleData(last_examId,count),new HttpDataObserver<PracticeQuestionRes>(){

            @Override
            public void onSuccess(int code, PracticeQuestionRes data) {
                Logger.debug(TAG,"getMultipleData-------success");
                Logger.debug(TAG,"getMultipleData-------data:"+new Gson().toJson(data));
                // As in every callback here, a null view means the result is dropped.
                if(view != null){
                    view.showPracticeQuestionResult(data);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                Logger.debug(TAG,"getMultipleData-------fail");
                if(view != null){
                    view.onExamCollectResultError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    //题库收藏
    public void collectExam(String id,final String type){
        // The request depends only on id and type; repeated calls send repeated collect requests,
        // with no local dedupe.
        ImageLoader.getInstance().execute(model.examCollect(id,type),new HttpDataObserver<ExamCollectRes>(){

            @Override
            public void onSuccess(int code, ExamCollectRes data) {
                Logger.debug(TAG,"examCollect-------success");
                Logger.debug(TAG,"examCollect-------data:"+new Gson().toJson(data));
                if(view != null){
                    view.showExamCollectResult(data);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                Logger.debug(TAG,"examCollect-------fail");
                if(view != null){
                    view.onPracticeError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    //提交答案批改
    public void submitCorrection(String examId,final String answer){
        // answer is captured by the success callback and handed back to the view with the
        // correction, so the view can show the graded text beside the result.
        ImageLoader.getInstance().execute(model.correction(examId,answer),new HttpDataObserver<CorrectionRes>(){

            @Override
            public void onSuccess(int code, CorrectionRes data) {
                Logger.debug(TAG,"correction-------success");
                Logger.debug(TAG,"correction-------data:"+new Gson().toJson(data));
                if(view != null){
                    view.showCorrectionResult(data,answer);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                // netCode is neither logged nor passed on; only code and msg reach the view.
                Logger.debug(TAG,"correction-------fail");
                if(view != null){
                    view.onCorrectionResultError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
