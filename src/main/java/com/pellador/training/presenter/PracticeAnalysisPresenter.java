package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.PairWriteContract;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.PracticeQuestionAltView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Presenter for the practice analysis screen. Every request here is bound to the fragment's
 * DESTROY event and reports back only through PracticeQuestionAltView.
 */
public class PracticeAnalysisPresenter extends BasePresenter<PracticeQuestionAltView, PairWriteContract> {
    private static final String TAG="h";
    public PracticeAnalysisPresenter(PracticeQuestionAltView view, PairWriteContract model) {
        super(view, model);
    }

    /**
     * spid is final because the success callback hands it back to the view, so the view can match
     * the correction to the question that sent it.
     */
    public void requestCorrection(final String content, final String spid){
        ImageLoader.getInstance().execute(ApiRequests.correction(content, spid), new HttpDataObserver<CorrectionRes>() {

            @Override
            public void onSuccess(int code, CorrectionRes data) {
                Logger.log(TAG, "correction-------success");
                // The whole response is serialized for the log on every success, so the cost grows
                // with the payload. It is logged even when no view is attached.
                Logger.log(TAG, "correction-------data:" + new Gson().toJson(data));
                // A response that arrives with no view attached is only logged, never shown.
                if (view != null) {
                    view.showCorrectionAlt(data, spid);
                }
            }

            @Override
            public void onFailure(int method, int code, String msg) {
                Logger.log(TAG, "correction-------fail");
                if (view != null) {
                    // The view receives the method value from the failure, not code.
                    view.onCorrectionAltError(method, msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    public void requestExamCollect(String exampid, String classifyid){
        ImageLoader.getInstance().execute(ApiRequests.examCollect(exampid, classifyid), new HttpDataObserver<ExamCollectRes>() {

            @Override
            public void onSuccess(int code, ExamCollectRes data) {
                Logger.log(TAG, "examCollect-------success");
                Logger.log(TAG, "examCollect-------data:" + new Gson().toJson(data));
                if (view != null) {
                    view.showCollectAlt(data);
                }
            }

            @Override
            public void onFailure(int method, int code, String msg) {
                Logger.log(TAG, "examCollect-------fail");
                if (view != null) {
                    // Exam-collect failures go to onSubmitAltError, not to a collect-specific
                    // error method.
                    view.onSubmitAltError(method, msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    public void requestCaseAnalysis(String spid,String examid){
        ImageLoader.getInstance().execute(ApiRequests.caseAnalysis(spid, examid), new HttpDataObserver<PracticeQuestionRes>() {

            @Override
            public void onSuccess(int code, PracticeQuestionRes data) {
                Logger.log(TAG, "getCaseAnalysisData-------success");
                Logger.log(TAG, "getCaseAnalysisData-------data:" + new Gson().toJson(data));
                if (view != null) {
                    view.showPracticeQuestionAlt(data);
                }
            }

            @Override
            public void onFailure(int method, int code, String msg) {
                Logger.log(TAG, "getCaseAnalysisData-------fail");
                if (view != null) {
                    // As in the other two requests, the view gets method and msg, and code is
                    // dropped.
                    view.onQuestionAltError(method, msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
