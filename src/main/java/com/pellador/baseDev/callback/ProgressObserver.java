/*
 * Observes a ResponseBody request and also acts as a progress listener, sending failures from both
 * the stream and the progress reader to one onFailure(id, throwable) callback. A constructor sets
 * url and tag once. setCacheOptions sets the cache flag and key, and must run before the item
 * arrives because onNext reads them at that point. onProgress is left to subclasses.
 */
package com.pellador.baseDev.callback;

import com.pellador.baseDev.http.support.body.ProgressListener;
import com.pellador.baseDev.http.support.throwable.ExceptionHandler;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public abstract class ProgressObserver implements Observer<ResponseBody>, ProgressListener {
    private String url;
    private boolean cacheEnabled;
    private String cacheKey;
    private String tag;

    public String getUrl() {
        return url;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // The body itself goes no further. Subclasses get only the cache flag and key as they are
        // now, which are false and null if setCacheOptions was never called.
        onResponse(cacheEnabled, cacheKey);
    }

    public void setCacheOptions(boolean cacheEnabled, String key) {
        this.cacheEnabled = cacheEnabled;
        this.cacheKey = key;
    }


    @Override
    public void onError(Throwable e) {
        if (e instanceof Exception) {
            // Stream-level errors report id 0 in place of a progress id.
            onFailure(0, ExceptionHandler.handleException(e));
        } else {
            onFailure(0, new HttpThrowable(1000, "未知错误", e));
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onProgressError(long id, Exception e) {
        // Progress errors keep the id of the ProgressInfo that failed.
        onFailure(id, ExceptionHandler.handleException(e));
    }

    public ProgressObserver(String url) {
        this.url = url;
    }

    public ProgressObserver(String url, String tag) {
        this.url = url;
        this.tag = tag;
    }

    /**
     * Leaves url and tag null, so both getters return null.
     */
    public ProgressObserver() {

    }

    public String getTag() {
        return tag;
    }

    public abstract void onResponse(boolean cacheEnabled, String cacheKey);


    public abstract void onFailure(long id, HttpThrowable throwable);

}
