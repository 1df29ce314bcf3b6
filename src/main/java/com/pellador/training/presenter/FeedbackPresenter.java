/*
 * Submits feedback for a FeedbackView through an ExchangeContract model, using ImageLoader's
 * request helper bound to the activity DESTROY event. Unlike the presenters that use
 * HttpDataObserver, this HttpResultObserver receives the result code and message along with the
 * data on success. Only the data reaches the view, after it is logged as JSON.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.google.gson.Gson;
import com.pellador.training.e.a.l2.contract.ExchangeContract;
import com.pellador.training.observer.HttpResultObserver;
import com.pellador.training.mvp.model.entity.res.FeedBackRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.FeedbackView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class FeedbackPresenter extends BasePresenter<FeedbackView, ExchangeContract> {
    private static final String TAG = FeedbackPresenter.class.getSimpleName();

    public FeedbackPresenter(FeedbackView view, ExchangeContract model) {
        super(view, model);
    }

    /**
     * The id goes unchanged to fetchFeedBack, and each call builds a fresh request.
     */
    public void submitFeedBack(String id) {
        ImageLoader.getInstance()
                .request(model.fetchFeedBack(id),
                        new HttpResultObserver<FeedBackRes>() {
                            @Override
                            public void onSuccess(int resultCode, String resultMessage, FeedBackRes data) {
                                Logger.debug(TAG, "feedBack-------success");
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "feedBack-------data:" + json);
                                if (view != null) view.showFeedback(data);
                            }

                            @Override
                            public void onFailure(int type, int resultCode, String message) {
                                Logger.debug(TAG, "feedBack-------fail");
                                // This passes resultCode, not the failure type, to
                                // onFeedbackError, so the view gets the result code.
                                if (view != null) view.onFeedbackError(resultCode, message);
                            }
                        }, LifecycleUtils.bindActivityEvent(view, ActivityEvent.DESTROY));
    }
}
