/*
 * Loads the practice list through RequestContract and shows it on PracticeView, with the request
 * tied to the fragment's DESTROY event. It uses HttpResultObserver instead of the HttpDataObserver
 * that the other presenters use, so the success callback gets the whole HttpResult wrapper and the
 * failure callback gets an HttpThrowable rather than separate codes.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.RequestContract;
import com.pellador.training.mvp.model.entity.res.PracticeRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.PracticeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class PracticePresenter extends BasePresenter<PracticeView, RequestContract> {
    private static final String TAG = PracticePresenter.class.getSimpleName();

    public PracticePresenter(PracticeView view, RequestContract model) {
        super(view, model);
    }

    /**
     * 获取练习数据
     * */
    public void getPracticesData() {
        // The observer is typed with the wrapper HttpResult<PracticeRes>, so unwrapping happens
        // here in the presenter, not in the observer.
        ImageLoader.getInstance().execute(model.getPracticesData(),
                new HttpResultObserver<HttpResult<PracticeRes>>(){

                    @Override
                    public void onFailure(HttpThrowable httpThrowable) {
                        Logger.print(TAG, "getPracticesData-------fail");
                        if (view != null) {
                            // The view gets the throwable's type and message fields; no startCode
                            // or errorCode exists on this path.
                            view.onPracticeFailed(httpThrowable.type, httpThrowable.message);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<PracticeRes> result) {
                        Logger.print(TAG, "getPracticesData-------success");
                        // The whole wrapper is logged, not only the data inside it.
                        Logger.print(TAG, "getPracticesData-------data:" + new Gson().toJson(result));
                        if (view != null) {
                            // Only the unwrapped PracticeRes from getData reaches the view; the
                            // rest of the wrapper is dropped here.
                            view.showPractice(result.getData());
                        }
                    }
                }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
