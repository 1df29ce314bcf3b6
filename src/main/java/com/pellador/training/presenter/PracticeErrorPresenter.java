/*
 * Loads practice error records for a PracticeErrorView from a DefaultContract model, bound to the
 * fragment DESTROY event. Unlike the sibling presenters, it uses the baseDev HttpResultObserver.
 * That class shares a simple name with the observer in com.pellador.training.observer but has
 * different callbacks. The whole envelope is logged, and only its data is shown.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.google.gson.Gson;
import com.pellador.training.e.a.l2.contract.DefaultContract;
import com.pellador.training.mvp.model.entity.res.PracticeErrorRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.PracticeErrorView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class PracticeErrorPresenter extends BasePresenter<PracticeErrorView, DefaultContract> {
    private static final String TAG = PracticeErrorPresenter.class.getSimpleName();

    public PracticeErrorPresenter(PracticeErrorView view, DefaultContract model) {
        super(view, model);
    }

    /**
     * Uses HttpResultObserver directly, so success gets the whole HttpResult envelope and failure gets a
     * single HttpThrowable.
     */
    public void loadPracticeErrors() {
        // The observer is typed on the whole HttpResult envelope rather than on PracticeErrorRes.
        ImageLoader.getInstance()
                .request(model.fetchPracticeErrors(),
                        new HttpResultObserver<HttpResult<PracticeErrorRes>>() {

                            @Override
                            public void onSuccess(HttpResult<PracticeErrorRes> data) {
                                Logger.debug(TAG, "getPracticeErrorData-------success");
                                // Gson serializes the whole envelope here, so the log holds more
                                // than the view receives.
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "getPracticeErrorData-------data:" + json);
                                // getData unwraps the envelope, and the view gets only the
                                // PracticeErrorRes payload.
                                if (view != null) view.showPracticeErrors(data.getData());
                            }

                            @Override
                            public void onFailure(HttpThrowable t) {
                                Logger.debug(TAG, "getPracticeErrorData-------fail");
                                // type and message are read as public fields of HttpThrowable and
                                // passed on unchanged.
                                if (view != null) view.onPracticeErrorsFailed(t.type, t.message);
                            }
                        }, LifecycleUtils.bindFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
