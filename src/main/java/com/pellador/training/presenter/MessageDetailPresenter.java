/*
 * Fetches one message's detail by id through a ValueFetchContract model and shows it on a
 * MessageDetailView. The request runs through ImageLoader's execute with an HttpDataObserver and
 * is bound to the activity's DESTROY event.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.ValueFetchContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.MessageDetailView;
import com.pellador.training.mvp.model.entity.res.MessageDetailRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class MessageDetailPresenter extends BasePresenter<MessageDetailView, ValueFetchContract> {

    private static final String TAG = MessageDetailPresenter.class.getSimpleName();

    public MessageDetailPresenter(MessageDetailView view, ValueFetchContract model) {
        super(view, model);
    }

    /**
     * messageId is passed to the model unchanged. Success hands the MessageDetailRes to
     * showMessageDetail; failure passes the request code and message to onMessageDetailError,
     * leaving failureCode unused. A null view means the result is only logged.
     */
    public void getMessageDetail(int messageId){
        ImageLoader.getInstance().execute(model.getMessageDetail(messageId),new HttpDataObserver<MessageDetailRes>() {

            @Override
            public void onSuccess(int requestCode,MessageDetailRes res) {
                Logger.debug(TAG,"getMessageDetail-------success");
                Logger.debug(TAG,"getMessageDetail-------data:" + new Gson().toJson(res));
                if(view != null){
                    view.showMessageDetail(res);
                }
            }

            @Override
            public void onFailure(int requestCode, int failureCode, final String message) {
                Logger.debug(TAG,"getMessageDetail-------fail");
                if(view != null){
                    view.onMessageDetailError(requestCode,message);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
