/*
 * Delivers each typed item to onSuccess and sends both stream errors and progress errors to
 * onFailure(id, throwable). It keeps an optional url and tag that callers can read back.
 * onProgress is left to subclasses, and subscription and completion do nothing.
 */
package com.pellador.baseDev.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellador.baseDev.http.support.body.ProgressListener;
import com.pellador.baseDev.http.support.throwable.ExceptionHandler;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class TypedProgressObserver<T> implements Observer<T>, ProgressListener {
    private String url;
    private String tag;

    @Override
    public void onError(Throwable e) {
        // Stream errors carry id 0. Non-Exception throwables get code 1000 instead of going
        // through ExceptionHandler.
        if (e instanceof Exception) {
            onFailure(0, ExceptionHandler.handleException(e));
        } else {
            onFailure(0, new HttpThrowable(1000, "未知错误", e));
        }
    }

    @Override
    public void onNext(T o) {
        onSuccess(o);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onProgressError(long id, Exception e) {
        // Here the id is the failing progress id, not 0.
        onFailure(id, ExceptionHandler.handleException(e));
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public TypedProgressObserver(@NonNull String url) {
        this.url = url;
    }

    public TypedProgressObserver(@NonNull String url, @Nullable String tag) {
        this.url = url;
        this.tag = tag;
    }

    /**
     * With this constructor, url and tag stay null.
     */
    public TypedProgressObserver() {

    }


    public abstract void onSuccess(T t);

    public abstract void onFailure(long id, HttpThrowable throwable);

}
