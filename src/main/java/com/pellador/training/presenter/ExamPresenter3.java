/*
 * Handles the exam practice screen: submitting an answer for correction, collecting a question and
 * loading a batch of questions. Each method builds its request through the model and runs it with
 * an HttpDataObserver that logs both outcomes under TAG. Results, or the code and message, go to
 * the ExamPracticeView. Requests are bound to the view's fragment DESTROY event rather than an
 * activity event.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.e.a.l2.contract.PairBindContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ExamPracticeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ExamPresenter3 extends BasePresenter<ExamPracticeView,PairBindContract> {
    private static final String TAG = ExamPresenter3.class.getSimpleName();

    public ExamPresenter3(ExamPracticeView view, PairBindContract contractM) {
        super(view, contractM);
    }

    //提交答案批改
    public void submitCorrection(String examId,final String answer){
        // answer is captured by the success callback and returned to the view with the correction,
        // so the view gets back the exact text that was graded.
        ImageLoader.getInstance().execute(model.correction(examId,answer),new HttpDataObserver<CorrectionRes>(){

            @Override
            public void onSuccess(int code, CorrectionRes data) {
                Logger.debug(TAG,"correction-------success");
                Logger.debug(TAG,"correction-------data:"+new Gson().toJson(data));
                if(view != null){
                    // The result is dropped if view is null when the callback fires.
                    view.showCorrection(data,answer);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                // netCode is neither logged nor passed on; the view gets only code and msg.
                Logger.debug(TAG,"correction-------fail");
                if(view != null){
                    view.onCorrectionError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    //题库收藏
    public void collectExam(String examId,final String type){
        // examId and type reach the model unchanged. Repeated calls send repeated requests, since
        // nothing here tracks what was already collected.
        ImageLoader.getInstance().execute(model.examCollect(examId,type),new HttpDataObserver<ExamCollectRes>(){

            @Override
            public void onSuccess(int code, ExamCollectRes data) {
                Logger.debug(TAG,"examCollect-------success");
                Logger.debug(TAG,"examCollect-------data:"+new Gson().toJson(data));
                if(view != null){
                    view.showExamCollect(data);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                Logger.debug(TAG,"examCollect-------fail");
                if(view != null){
                    view.onExamCollectError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    //加载 题库
    public void loadPracticeQuestions(String start,String count){
        // start and count arrive as Strings and are forwarded without parsing or validation, so
        // empty or non-numeric values are not rejected here.
        ImageLoader.getInstance().execute(model.getShortAnswerData(start,count),new HttpDataObserver<PracticeQuestionRes>(){

            @Override
            public void onSuccess(int code, PracticeQuestionRes data) {
                Logger.debug(TAG,"getShortAnswerData-------success");
                // The full response is serialized with a new Gson instance on each success, only
                // for the debug log.
                Logger.debug(TAG,"getShortAnswerData-------data:"+new Gson().toJson(data));
                if(view != null){
                    view.showPracticeQuestion(data);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                Logger.debug(TAG,"getShortAnswerData-------fail");
                if(view != null){
                    view.onPracticeQuestionError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
