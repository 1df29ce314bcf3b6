/*
 * Loads the message list and a single message's detail through a LatestContract model for a
 * MessageListView. Unlike the HttpDataObserver-based presenters, it uses HttpResultObserver, so
 * success receives the whole HttpResult wrapper and failure receives an HttpThrowable. Both
 * requests are bound to the activity's DESTROY event.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.training.e.a.l2.contract.LatestContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.MessageListView;
import com.pellador.training.mvp.model.entity.res.MessageDetailRes;
import com.pellador.training.mvp.model.entity.res.MessageRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageListView, LatestContract> {

    private static final String TAG = MessagePresenter.class.getSimpleName();

    public MessagePresenter(MessageListView view, LatestContract model) {
        super(view, model);
    }

    /**
     * Success logs the full wrapper as JSON and passes only getData(), the list of MessageRes, to
     * showMessages. Failure forwards the throwable's type and message fields to
     * onMessageListError; there is no request code in this observer.
     */
    public void getMessageData(){
        ImageLoader.getInstance().execute(model.getMessageData(),new HttpResultObserver<HttpResult<List<MessageRes>>>() {

            @Override
            public void onSuccess(HttpResult<List<MessageRes>> mHttpResult) {
                Logger.debug(TAG,"getMessageData-------success");
                Logger.debug(TAG,"getMessageData-------data:" + new Gson().toJson(mHttpResult));
                if(view != null){
                    view.showMessages(mHttpResult.getData());
                }
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                Logger.debug(TAG,"getMessageData-------fail");
                if(view != null){
                    view.onMessageListError(httpThrowable.type,httpThrowable.message);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Same flow as getMessageData for one messageId: the wrapper's getData() goes to
     * showMessageDetail. Errors go to onMessageError, a separate callback from the list's
     * onMessageListError, again with the throwable's type and message.
     */
    public void getMessageDetail(int messageId){
        ImageLoader.getInstance().execute(model.getMessageDetail(messageId),new HttpResultObserver<HttpResult<MessageDetailRes>>() {

            @Override
            public void onSuccess(HttpResult<MessageDetailRes> mHttpResult) {
                Logger.debug(TAG,"getMessageDetail-------success");
                Logger.debug(TAG,"getMessageDetail-------data:" + new Gson().toJson(mHttpResult));
                if(view != null){
                    view.showMessageDetail(mHttpResult.getData());
                }
            }

            @Override
            public void onFailure(HttpThrowable httpThrowable) {
                Logger.debug(TAG,"getMessageDetail-------fail");
                if(view != null){
                    view.onMessageError(httpThrowable.type,httpThrowable.message);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }


}
