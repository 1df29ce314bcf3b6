package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.PairPageContract;
import com.pellador.training.mvp.model.entity.res.CollectErrorRes;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.CollectErrorView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Shares the correction and exam-collect endpoints with PracticeAnalysisPresenter but routes
 * results to CollectErrorView methods. A change to either request may need mirroring there.
 */
public class CollectPresenter extends BasePresenter<CollectErrorView,PairPageContract> {
    private static final String TAG="j";
    public CollectPresenter(CollectErrorView view, PairPageContract model) {
        super(view, model);
    }

    /**
     * spid is final so the success callback can pass it back with the correction result.
     */
    public void requestCorrection(final String content, final String spid){
        ImageLoader.getInstance().execute(ApiRequests.correction(content, spid), new HttpDataObserver<CorrectionRes>() {

            @Override
            public void onSuccess(int code, CorrectionRes data) {
                Logger.log(TAG, "correction-------success");
                // Each success serializes the full response for the log before the view check.
                Logger.log(TAG, "correction-------data:" + new Gson().toJson(data));
                if (view != null) {
                    view.showCorrectionError(data, spid);
                }
            }

            @Override
            public void onFailure(int method, int code, String msg) {
                Logger.log(TAG, "correction-------fail");
                if (view != null) {
                    view.onCorrectionErrorFailed(method, msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * exampid and classifyid go to ApiRequests.examCollect unchanged and in the same order.
     */
    public void requestExamCollect(String exampid, String classifyid){
        ImageLoader.getInstance().execute(ApiRequests.examCollect(exampid, classifyid), new HttpDataObserver<ExamCollectRes>() {

            @Override
            public void onSuccess(int code, ExamCollectRes data) {
                Logger.log(TAG,"examCollect-------success");
                Logger.log(TAG,"examCollect-------data:"+ new Gson().toJson(data));
                if(view!=null){
                    view.showExamCollectError(data);
                }
            }

            @Override
            public void onFailure(int method, int code, String msg) {
                Logger.log(TAG,"examCollect-------fail");
                if(view!=null){
                    view.onSubmitCollectError(method, msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * userId comes before page here, matching ApiRequests.collectError.
     * CourseCollectPresenter.requestCollectClass takes page first.
     */
    public void requestCollectError(int userId, int page, final int position){
        ImageLoader.getInstance().execute(ApiRequests.collectError(userId, page), new HttpDataObserver<CollectErrorRes>() {

            @Override
            public void onSuccess(int code, CollectErrorRes data) {
                Logger.log(TAG,"getCollectError-------success");
                Logger.log(TAG,"getCollectError-------data:"+ new Gson().toJson(data));
                if(view!=null){
                    // position rides through both callbacks so the view knows which position the
                    // request was made for.
                    view.showCollectError(data, position);
                }
            }

            @Override
            public void onFailure(int method, int code, String msg) {
                Logger.log(TAG,"getCollectError-------fail");
                if(view!=null){
                    // Failure passes method, msg and the original position, and code is dropped.
                    view.onCollectErrorFailed(method, msg, position);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
