/*
 * Loads the review home data from a TrackContract model and shows it on a ReviewView, binding the
 * request to the fragment's DESTROY event through LifecycleUtils.bindUntilFragmentEvent.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.TrackContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ReviewView;
import com.pellador.training.mvp.model.entity.res.ReviewRes;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ReviewHomePresenter extends BasePresenter<ReviewView, TrackContract> {

    private static final String TAG = ReviewHomePresenter.class.getSimpleName();

    public ReviewHomePresenter(ReviewView view, TrackContract model) {
        super(view, model);
    }

    /**
     * Takes no parameters, so the model supplies the whole request. Success logs the ReviewRes as
     * JSON and passes it to showReview; failure passes the request code and message to
     * onReviewError. A null view means the result is only logged.
     */
    public void getReviewHome() {
        ImageLoader.getInstance().execute(model.getReviewHome(),new HttpDataObserver<ReviewRes>() {

            @Override
            public void onSuccess(int requestCode,ReviewRes res) {
                Logger.debug(TAG,"getReviewHome-------success");
                Logger.debug(TAG,"getReviewHome-------data:" + new Gson().toJson(res));
                if(view != null){
                    view.showReview(res);
                }
            }

            @Override
            public void onFailure(int requestCode, int failureCode, final String message) {
                Logger.debug(TAG,"getReviewHome-------fail");
                if(view != null){
                    view.onReviewError(requestCode,message);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

}
