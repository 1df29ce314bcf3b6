/*
 * Works like HttpDataObserver, except that onSuccess also receives the server message. Status 1,
 * 2, 10009 or 10010 counts as success, and any other status or a stream Exception ends in
 * onFailure. Subscription and completion do nothing.
 */
package com.pellador.training.observer;

import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.pellador.baseDev.http.support.throwable.ThrowableHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpResultObserver<T> implements Observer<HttpResult<T>> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(HttpResult<T> t) {
        // 状态码 1、2、10009、10010 均交给 onSuccess 处理
        if(t.getStatus() == 1|| t.getStatus() == 2||t.getStatus() == 10009||t.getStatus() == 10010){
            onSuccess(t.getStatus(),t.getMessage(),t.getData());
        }else {
            // The status fills both status and type, so they always match on this path.
            onFailure(t.getStatus(),t.getStatus(),t.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Non-Exception throwables are dropped and produce no callback.
        if(e instanceof Exception){
            HttpThrowable httpThrowable = ThrowableHandler.handleThrowable(e);
            onFailure(httpThrowable.type,httpThrowable.type,httpThrowable.message);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(int status, String message, T data);

    public abstract void onFailure(int status,int type,String message);
}
