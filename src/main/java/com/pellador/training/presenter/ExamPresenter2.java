/*
 * Runs the exam screen's five server requests: the paper itself, its tips, the remaining time,
 * submitting answers and fetching a question's correction. Each method passes the matching
 * TextActionContract request to ImageLoader.getInstance().execute, together with an
 * HttpDataObserver and a binding to the activity's DESTROY event. The observer logs the outcome
 * and then forwards it to FormalExamView. Nothing is stored between calls, so the requests are
 * independent and their results arrive in whatever order the server answers.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.TextActionContract;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamTipRes;
import com.pellador.training.mvp.model.entity.res.FormalExamRes;
import com.pellador.training.mvp.model.entity.res.RemainTimeRes;
import com.pellador.training.mvp.model.entity.res.SubmitExamRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.FormalExamView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ExamPresenter2 extends BasePresenter<FormalExamView, TextActionContract> {
    /**
     * Log tag shared by every callback below; it is the simple class name, so entries read
     * ExamPresenter2.
     */
    private static final String TAG = ExamPresenter2.class.getSimpleName();

    public ExamPresenter2(FormalExamView view, TextActionContract model) {
        super(view, model);
    }

    /**
     * 获取正式考试的信息
     * */
    public void getFormalExamData(String examId) {
        // The model builds the request from examId. The third argument binds the stream to
        // ActivityEvent.DESTROY, so the request is disposed when the activity is destroyed, not
        // when this presenter goes away.
        ImageLoader.getInstance().execute(model.getFormalExamData(examId),
                new HttpDataObserver<FormalExamRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        // Only startCode and description reach the view; errorCode is neither
                        // logged nor forwarded. A failure here is reported through
                        // onSubmitExamError.
                        Logger.print(TAG, "getFormalExamData-------fail");
                        // view is read when the response arrives, not when the request started, so
                        // this check skips the update if the presenter's view reference is null by
                        // then.
                        if (view != null) {
                            view.onSubmitExamError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, FormalExamRes formalExamData) {
                        Logger.print(TAG, "getFormalExamData-------success");
                        // A new Gson serializes the whole response on every success just for this
                        // log line, and this happens before the view is updated.
                        Logger.print(TAG, "getFormalExamData-------data:" + new Gson().toJson(formalExamData));
                        if (view != null) {
                            // This is the only exam request that passes the status code on with
                            // the data; the others give the view the response alone.
                            view.showFormalExam(code, formalExamData);
                        }

                    }
                }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * 获取考试的须知信息
     * */
    public void getExamTips(String examId) {
        ImageLoader.getInstance().execute(model.getExamTips(examId),
                new HttpDataObserver<ExamTipRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "getExamTips-------fail");
                        if (view != null) {
                            // Tip failures are reported through onFormalExamError, with startCode
                            // and description.
                            view.onFormalExamError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, ExamTipRes data) {
                        Logger.print(TAG, "getExamTips-------success");
                        Logger.print(TAG, "getExamTips-------data:" + new Gson().toJson(data));
                        if (view != null) {
                            view.showExamTip(data);
                        }
                    }
                }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * 获取考试剩余的时间
     * */
    public void getRemainTime(String examId) {
        ImageLoader.getInstance().execute(model.getRemainTime(examId),
                new HttpDataObserver<RemainTimeRes>(){

                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "remainTime-------fail");
                        if (view != null) {
                            // Remaining-time failures are reported through onExamTipError.
                            view.onExamTipError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, RemainTimeRes entity) {
                        Logger.print(TAG, "remainTime-------success");
                        Logger.print(TAG, "remainTime-------data:" + new Gson().toJson(entity));
                        if (view != null) {
                            view.showRemainTime(entity);
                        }
                    }
                }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * 获取交卷的信息
     * */
    public void submitExam(String answers) {
        // answers goes to the model as a single string, in whatever form
        // TextActionContract.submitExam expects; the presenter does not check or change it.
        ImageLoader.getInstance().execute(model.submitExam(answers),
                new HttpDataObserver<SubmitExamRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "submitExam-------fail");
                        if (view != null) {
                            // Submit failures are reported through onRemainTimeError.
                            view.onRemainTimeError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, SubmitExamRes submitExamRes) {
                        Logger.print(TAG, "submitExam-------success");
                        Logger.print(TAG, "submitExam-------data:" + new Gson().toJson(submitExamRes));
                        if (view != null) {
                            view.showSubmitExam(submitExamRes);
                        }
                    }
                }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
    /**
     * 获取试题解析
     * */
    public void getCorrection(String id, String questionId) {
        // Both id and questionId go into the request. questionId is also captured by the observer,
        // so the result can be matched to its question even when several corrections are loading
        // at once.
        ImageLoader.getInstance().execute(model.getCorrection(id, questionId),
                new HttpDataObserver<CorrectionRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "correction-------fail");
                        if (view != null) {
                            view.onCorrectionError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, CorrectionRes correctionData) {
                        Logger.print(TAG, "correction-------success");
                        Logger.print(TAG, "correction-------data:" + new Gson().toJson(correctionData));
                        if (view != null) {
                            // questionId comes from the method's own argument, not from the
                            // response. Example: getCorrection("7", "q3") ends in
                            // showExamCorrection(data, "q3").
                            view.showExamCorrection(correctionData, questionId);
                        }
                    }
                }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

}
