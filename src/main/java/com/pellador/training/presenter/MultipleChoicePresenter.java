/*
 * Loads the multiple-choice question set from the model and passes it to a ChoiceView. It uses
 * HttpResultObserver, so success unwraps HttpResult with getData, and failure reports the
 * HttpThrowable's type and message. The request is bound to the view's fragment DESTROY event.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.e.a.l2.contract.ReceiveContract;
import com.pellador.training.mvp.model.entity.res.MultipleChoiceRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ChoiceView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class MultipleChoicePresenter extends BasePresenter<ChoiceView,ReceiveContract> {
    private static final String TAG = MultipleChoicePresenter.class.getSimpleName();

    public MultipleChoicePresenter(ChoiceView view, ReceiveContract contractM) {
        super(view, contractM);
    }

    //加载题库，多选
    public void loadMultipleChoice(){
        // The method takes no arguments; the model alone decides which question set is fetched.
        ImageLoader.getInstance().execute(model.getMultipleChoiceData(),new HttpResultObserver<HttpResult<MultipleChoiceRes>>(){

            @Override
            public void onSuccess(HttpResult<MultipleChoiceRes> data) {
                Logger.debug(TAG,"getMultipleChoiceData-------success");
                // The whole HttpResult wrapper, not just its data, is serialized for the debug
                // log.
                Logger.debug(TAG,"getMultipleChoiceData-------data:"+new Gson().toJson(data));
                if(view != null){
                    view.showMultipleChoice(data.getData());
                }
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                Logger.debug(TAG,"getMultipleChoiceData-------fail");
                // The view receives the throwable's type and message, not the throwable itself,
                // and nothing reaches it if view is null.
                if(view != null){
                    view.onChoiceError(throwable.type,throwable.message);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
