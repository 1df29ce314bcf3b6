/*
 * Drives an ExamWrongView through three independent requests on a PairContract model. getExamWrong
 * loads an ExamWrongRes with model.removeOne, examCollect calls model.savePair, and correction
 * calls model.loadPair. Each request goes to ImageLoader.getInstance().execute with an
 * HttpDataObserver bound to ActivityEvent.DESTROY. Each outcome is logged, and the result, or
 * errType and errMessage, goes to that request's own view callback. No state is kept between calls
 * beyond the inherited view and model.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.PairContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.ExamWrongRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ExamWrongView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ExamWrongPresenter extends BasePresenter<ExamWrongView, PairContract> {
    private static final String TAG = ExamWrongPresenter.class.getSimpleName();

    public ExamWrongPresenter(ExamWrongView view, PairContract model) {
        super(view, model);
    }

    /**
     * Loads the list with model.removeOne(examId). Failure is reported through onCollectError
     * rather than a load-specific callback, so the view has to treat that callback as covering
     * this request as well.
     */
    public void getExamWrong(String examId) {
        ImageLoader.getInstance().execute(model.removeOne(examId), new HttpDataObserver<ExamWrongRes>() {
            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "getExamWrong-------fail");
                // Without braces, only the onCollectError call is guarded by this null check.
                if (view != null)
                    view.onCollectError(errType, errMessage);
            }

            @Override
            public void onSuccess(int code, ExamWrongRes response) {
                Logger.print(TAG, "getExamWrong-------success");
                Logger.print(TAG, "getExamWrong-------data:" + new Gson().toJson(response));
                if (view != null) {
                    view.showExamWrongList(response);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Passes examId and classifyId, in that order, to model.savePair. An ExamCollectRes goes to
     * showExamCollect and a failure goes to onSubmitError.
     */
    public void examCollect(String examId,String classifyId){
        ImageLoader.getInstance().execute(model.savePair(examId,classifyId), new HttpDataObserver<ExamCollectRes>(){

            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "examCollect-------fail");
                if (view != null){
                    view.onSubmitError(errType,errMessage);
                }
            }

            @Override
            public void onSuccess(int code, ExamCollectRes response) {
                Logger.print(TAG, "examCollect-------success");
                Logger.print(TAG, "examCollect-------data:" + new Gson().toJson(response));
                if (view != null){
                    view.showExamCollect(response);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Like correction in ErrorPresenter, it captures duration and returns it with the
     * CorrectionRes to showCorrection. Here, though, the request is model.loadPair(examId,
     * duration) and failures go to onExamError.
     */
    public void correction(String examId,String duration){
        ImageLoader.getInstance().execute(model.loadPair(examId,duration), new HttpDataObserver<CorrectionRes>(){

            @Override
            public void onFailure(int errType, int errCode, String errMessage) {
                Logger.print(TAG, "correction-------fail");
                if (view != null){
                    view.onExamError(errType,errMessage);
                }
            }

            @Override
            public void onSuccess(int code, CorrectionRes response) {
                Logger.print(TAG, "correction-------success");
                Logger.print(TAG, "correction-------data:" + new Gson().toJson(response));
                if (view != null){
                    view.showCorrection(response,duration);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
