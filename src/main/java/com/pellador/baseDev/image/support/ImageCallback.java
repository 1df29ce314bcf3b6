package com.pellador.baseDev.image.support;

/**
 * Result of an image load or download. The loader reports a failure through onFailure, which
 * passes it on to onError.
 */
public abstract class ImageCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(Throwable error);

    public void onFailure(Exception e) {
        onError(e);
    }
}
