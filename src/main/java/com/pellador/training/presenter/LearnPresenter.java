package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.AcquireContract;
import com.pellador.training.mvp.model.entity.res.LearnRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.LearnView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class LearnPresenter extends BasePresenter<LearnView, AcquireContract> {
    /**
     * Log lines from this class appear under ReviewHomePresenter's simple name, not
     * LearnPresenter's.
     */
    private static final String TAG=ReviewHomePresenter.class.getSimpleName();
    public LearnPresenter(LearnView view, AcquireContract model) {
        super(view, model);
    }

    public void requestLearnData(){
        // HttpResultObserver hands over the whole HttpResult envelope. Only getData() reaches the
        // view, while the log serializes the full envelope.
        ImageLoader.getInstance().execute(ApiRequests.learnData(), new HttpResultObserver<HttpResult<LearnRes>>(){

            @Override
            public void onSuccess(HttpResult<LearnRes> data) {
                Logger.log(TAG,"getLearnData-------success");
                Logger.log(TAG,"getLearnData-------data:"+ new Gson().toJson(data));
                if(view!=null){
                    view.showLearn(data.getData());
                }
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                Logger.log(TAG,"getLearnData-------fail");
                if(view!=null){
                    // Failures arrive as an HttpThrowable, and the view gets its type and message
                    // fields.
                    view.onLearnError(throwable.type,throwable.message);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
