/*
 * Adapts an RxJava Observer to two callbacks: each emitted item goes to onSuccess, and any error
 * is turned into an HttpThrowable for onFailure. Subscription and completion do nothing.
 */
package com.pellador.baseDev.callback;

import com.pellador.baseDev.http.support.throwable.ExceptionHandler;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpResultObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Exceptions are mapped by ExceptionHandler; other throwables, such as Errors, become an
        // HttpThrowable with code 1000 and the text 未知错误, with the original passed along.
        if (e instanceof Exception) {
            onFailure(ExceptionHandler.handleException(e));
        } else {
            onFailure(new HttpThrowable(1000, "未知错误", e));
        }

    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(HttpThrowable throwable);

}
