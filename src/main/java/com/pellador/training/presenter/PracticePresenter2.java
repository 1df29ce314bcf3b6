/*
 * Runs the requests behind one practice-question screen: fetching questions, checking a chosen
 * option, and collecting a question. Each request is built with ApiRequests and sent through
 * ImageLoader.getInstance().request. Unlike most of the other presenters, it binds every request
 * to the Fragment DESTROY event, so its view is expected to be a Fragment. Results return to the
 * PracticeQuestionView through paired success and error methods, and each callback has a null-view
 * guard.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.PairUpdateContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.PracticeQuestionView;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class PracticePresenter2 extends BasePresenter<PracticeQuestionView, PairUpdateContract> {

    private static final String TAG = PracticePresenter2.class.getSimpleName();

    public PracticePresenter2(PracticeQuestionView view, PairUpdateContract model) {
        super(view, model);
    }

    /**
     * num and catId stay strings and go straight to ApiRequests.radioData; no parsing or range
     * check happens here.
     */
    public void getRadioData(String num, String catId) {
        ImageLoader.getInstance().request(ApiRequests.radioData(num, catId), new HttpDataObserver<PracticeQuestionRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "getRadioData-------fail");
                if (view != null) view.onQuestionFailed(code, message);
            }

            @Override
            public void onSuccess(int code, PracticeQuestionRes data) {
                Logger.log(TAG, "getRadioData-------success");
                Logger.log(TAG, "getRadioData-------data:" + new Gson().toJson(data));
                if (view != null) view.showPracticeQuestion(data);
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * The anonymous observer captures selectedOption, so showCorrection receives the option that
     * was sent together with the response, without the presenter storing it in a field.
     */
    public void correction(String id, String selectedOption) {
        ImageLoader.getInstance().request(ApiRequests.correction(id, selectedOption), new HttpDataObserver<CorrectionRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "correction-------fail");
                if (view != null) view.onCorrectionError(code, message);
            }

            @Override
            public void onSuccess(int code, CorrectionRes data) {
                Logger.log(TAG, "correction-------success");
                Logger.log(TAG, "correction-------data:" + new Gson().toJson(data));
                // If several correction calls are pending, each response arrives with its own
                // captured option, because every call creates its own observer.
                if (view != null) view.showCorrection(data, selectedOption);
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * id and option are forwarded unchanged; a failed collect is reported through onSubmitError
     * and a success through showCollect.
     */
    public void examCollect(String id, String option) {
        ImageLoader.getInstance().request(ApiRequests.examCollect(id, option), new HttpDataObserver<ExamCollectRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "examCollect-------fail");
                if (view != null) view.onSubmitError(code, message);
            }

            @Override
            public void onSuccess(int code, ExamCollectRes data) {
                Logger.log(TAG, "examCollect-------success");
                Logger.log(TAG, "examCollect-------data:" + new Gson().toJson(data));
                if (view != null) view.showCollect(data);
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
