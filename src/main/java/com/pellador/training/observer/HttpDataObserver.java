/*
 * Splits each HttpResult into two callbacks. Status 1, 2, 10009 or 10010 sends the payload to
 * onSuccess, and any other status goes to onFailure with the server message. Stream errors are
 * converted by ThrowableHandler before they also reach onFailure, so subclasses only implement
 * those two methods.
 */
package com.pellador.training.observer;

import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.pellador.baseDev.http.support.throwable.ThrowableHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpDataObserver<T> implements Observer<HttpResult<T>> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(HttpResult<T> t) {
        // 状态码 1、2、10009、10010 均交给 onSuccess 处理
        if(t.getStatus() == 1|| t.getStatus() == 2||t.getStatus() == 10009||t.getStatus() == 10010){
            onSuccess(t.getStatus(),t.getData());
        }else {
            // The status is passed as both status and type, so here they are always equal.
            onFailure(t.getStatus(),t.getStatus(),t.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Throwables that are not Exceptions reach neither callback.
        if(e instanceof Exception){
            HttpThrowable httpThrowable = ThrowableHandler.handleThrowable(e);
            onFailure(httpThrowable.type,httpThrowable.type,httpThrowable.message);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(int status, T data);

    public abstract void onFailure(int status, int type, String message);
}
