/*
 * Loads the full guide list for a GuideView in one request and passes the parsed GuideAllRes, or
 * the failure, to the view while the Activity is alive.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpResultObserver;
import com.pellador.training.e.a.l2.contract.ObtainContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.GuideView;
import com.pellador.training.mvp.model.entity.res.GuideAllRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class GuidePresenter extends BasePresenter<GuideView, ObtainContract> {

    private static final String TAG = GuidePresenter.class.getSimpleName();

    public GuidePresenter(GuideView view, ObtainContract model) {
        super(view, model);
    }

    public void getGuideList() {
        // Uses HttpResultObserver rather than HttpDataObserver, so onSuccess also receives a
        // server message string, which this method ignores.
        ImageLoader.getInstance().request(ApiRequests.guideList(), new HttpResultObserver<GuideAllRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "getGuideList-------fail");
                // Unlike the other presenters, this one passes status, the second failure
                // argument, to the view instead of code, so onGuideError receives a different
                // number than its counterparts.
                if (view != null) view.onGuideError(status, message);
            }

            @Override
            public void onSuccess(int code, String msg, GuideAllRes data) {
                Logger.log(TAG, "getGuideList-------success");
                Logger.log(TAG, "getGuideList-------data:" + new Gson().toJson(data));
                if (view != null) view.showGuideAll(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
