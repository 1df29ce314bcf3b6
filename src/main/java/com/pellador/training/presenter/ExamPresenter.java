/*
 * Runs three question requests for a PracticeCorrectionView through a PairVerifyContract model:
 * collecting an exam item, correcting an answer and loading true/false question data. Each call
 * passes the model's Observable, an HttpDataObserver and a fragment-DESTROY lifecycle binding to
 * ImageLoader's request helper. On success the observer logs the result as JSON and forwards it to
 * a view method for that request. On failure it logs and forwards the error type and message. The
 * calls share only the inherited view and model and need no particular order.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.google.gson.Gson;
import com.pellador.training.e.a.l2.contract.PairVerifyContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.PracticeCorrectionView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ExamPresenter extends BasePresenter<PracticeCorrectionView, PairVerifyContract> {
    private static final String TAG = ExamPresenter.class.getSimpleName();

    public ExamPresenter(PracticeCorrectionView view, PairVerifyContract model) {
        super(view, model);
    }

    /**
     * type and id go to loadExamCollect in that order, and failures reuse onPracticeSubmitError
     * rather than a callback specific to collecting.
     */
    public void collectExam(String type, String id) {
        ImageLoader.getInstance()
                .request(model.loadExamCollect(type, id),
                        new HttpDataObserver<ExamCollectRes>() {
                            @Override
                            public void onSuccess(int code, ExamCollectRes data) {
                                Logger.debug(TAG, "examCollect-------success");
                                // The JSON is built only for the debug log; the view receives the
                                // original object.
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "examCollect-------data:" + json);
                                if (view != null) view.showPracticeCollect(data);
                            }

                            // Inside onFailure, type is the callback's int error type, and it
                            // shadows the String type argument of collectExam.
                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "examCollect-------fail");
                                if (view != null) view.onPracticeSubmitError(type,message);
                            }
                        }, LifecycleUtils.bindFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * The observer captures the answer argument, so showPracticeCorrection receives both the
     * returned result and the answer that was sent.
     */
    public void correctQuestion(String type, String answer) {
        ImageLoader.getInstance()
                .request(model.loadCorrection(type, answer),
                        new HttpDataObserver<CorrectionRes>() {
                            @Override
                            public void onSuccess(int code, CorrectionRes data) {
                                Logger.debug(TAG, "correction-------success");
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "correction-------data:" + json);
                                if (view != null) view.showPracticeCorrection(data, answer);
                            }

                            // Here too the int type parameter shadows the method's String type, so
                            // the view gets the error type and not the request type.
                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "correction-------fail");
                                if (view != null) view.onCorrectionError(type,message);
                            }
                        }, LifecycleUtils.bindFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * The parameters come in id, type order, which is the reverse of collectExam, and both go to
     * loadTrueFalseData unchanged.
     */
    public void loadTrueFalseData(String id , String type) {
        ImageLoader.getInstance()
                .request(model.loadTrueFalseData(id, type),
                        new HttpDataObserver<PracticeQuestionRes>() {
                            @Override
                            public void onSuccess(int code, PracticeQuestionRes data) {
                                Logger.debug(TAG, "getTrueFalseData-------success");
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "getTrueFalseData-------data:" + json);
                                if (view != null) view.showPracticeQuestion(data);
                            }

                            // The int type here is the error type and shadows the method's String
                            // type argument.
                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "getTrueFalseData-------fail");
                                // Errors surface through onPracticeError, which is separate from
                                // the onCorrectionError that correctQuestion uses.
                                if (view != null) view.onPracticeError(type,message);
                            }
                        }, LifecycleUtils.bindFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
