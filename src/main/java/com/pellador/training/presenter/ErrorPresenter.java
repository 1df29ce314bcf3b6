/*
 * Loads and updates a user's wrong-answer data for an ErrorView. Each public method takes a
 * request from the QuestionApi model and passes it to ImageLoader.getInstance().execute, together
 * with an HttpDataObserver and a binding to the fragment's DESTROY event. Each observer logs the
 * outcome; on success it also logs the response serialized with Gson. It then passes either the
 * result, or the error type and message, to that method's own pair of view callbacks. The methods
 * share only the view and model inherited from BasePresenter and need no particular call order.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.QuestionApi;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ErrorDeleteRes;
import com.pellador.training.mvp.model.entity.res.ErrorRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ErrorView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ErrorPresenter extends BasePresenter<ErrorView, QuestionApi> {
    /**
     * The simple class name, "ErrorPresenter", labels every log line written here.
     */
    private static final String TAG = ErrorPresenter.class.getSimpleName();

    public ErrorPresenter(ErrorView view, QuestionApi model) {
        super(view, model);
    }

    /**
     * Sends model.getQuestionCount() and routes an ErrorRes to showErrorList or a failure to
     * onErrorListFailure. The errCode argument is dropped, so only errType and errMessage reach
     * the view.
     */
    public void getErrorLesson(){
        ImageLoader.getInstance().execute(model.getQuestionCount(), new HttpDataObserver<ErrorRes>(){

            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "getErrorLesson-------fail");
                // If view is null when the reply arrives, the failure is only logged and nothing
                // is reported.
                if (view != null){
                    view.onErrorListFailure(errType,errMessage);
                }

            }

            @Override
            public void onSuccess(int code, ErrorRes response) {
                Logger.print(TAG, "getErrorLesson-------success");
                // A new Gson instance serializes the whole response on each success just for this
                // log line, so a large reply costs a full JSON pass here.
                Logger.print(TAG, "getErrorLesson-------data:" + new Gson().toJson(response));
                if (view != null){
                    view.showErrorList(response);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * Sends examId and duration through model.saveAnswer. The observer captures duration and hands
     * it back unchanged with the CorrectionRes to showErrorCorrection, so the view can pair the
     * result with the value it sent.
     */
    public void correction(String examId,String duration){
        ImageLoader.getInstance().execute(model.saveAnswer(examId,duration), new HttpDataObserver<CorrectionRes>(){

            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "correction-------fail");
                if (view != null){
                    view.onErrorCorrectionFailure(errType,errMessage);
                }

            }

            @Override
            public void onSuccess(int code, CorrectionRes response) {
                Logger.print(TAG, "correction-------success");
                Logger.print(TAG, "correction-------data:" + new Gson().toJson(response));
                if (view != null){
                    view.showErrorCorrection(response,duration);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * Passes examId and classifyId, in that order, to model.collectError. An ExamCollectRes goes
     * to showErrorExamCollect and a failure goes to onErrorExamCollectFailure.
     */
    public void errorCollect(String examId,String classifyId){
        ImageLoader.getInstance().execute(model.collectError(examId, classifyId), new HttpDataObserver<ExamCollectRes>() {
            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "errorCollect-------fail");
                if (null != view){
                    view.onErrorExamCollectFailure(errType,errMessage);
                }

            }

            @Override
            public void onSuccess(int code, ExamCollectRes response) {
                Logger.print(TAG, "errorCollect-------success");
                Logger.print(TAG, "errorCollect-------data:" + new Gson().toJson(response));
                if (null != view){
                    view.showErrorExamCollect(response);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));

    }

    /**
     * Issues model.getAnswerRecords(examId, classifyId) and expects the reply to parse as an
     * ErrorDeleteRes, which goes to showErrorDelete; failures go to onErrorDeleteFailure.
     */
    public void errorDelete(String examId,String classifyId){
        ImageLoader.getInstance().execute(model.getAnswerRecords( examId, classifyId), new HttpDataObserver<ErrorDeleteRes>() {
            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "errorDelete-------fail");
                if (null != view){
                    view.onErrorDeleteFailure(errType,errMessage);
                }

            }

            @Override
            public void onSuccess(int code, ErrorDeleteRes response) {
                Logger.print(TAG, "errorDelete-------success");
                Logger.print(TAG, "errorDelete-------data:" + new Gson().toJson(response));
                if (null != view){
                    view.showErrorDelete(response);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));

    }

    /**
     * Yields the same ErrorRes type as getErrorLesson, but from model.getQuestionTypes() and
     * through showErrorDetail and onErrorDetailFailure. The view tells the two results apart only
     * by which callback fires.
     */
    public void getErrorChapter(){
        ImageLoader.getInstance().execute(model.getQuestionTypes(), new HttpDataObserver<ErrorRes>(){

            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "getErrorChapter-------fail");
                if (view != null){
                    view.onErrorDetailFailure(errType,errMessage);
                }

            }

            @Override
            public void onSuccess(int code, ErrorRes response) {
                Logger.print(TAG, "getErrorChapter-------success");
                Logger.print(TAG, "getErrorChapter-------data:" + new Gson().toJson(response));
                if (view != null){
                    view.showErrorDetail(response);
                }

            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
