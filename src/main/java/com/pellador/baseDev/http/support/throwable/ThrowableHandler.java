package com.pellador.baseDev.http.support.throwable;

/**
 * The app observers' name for ExceptionHandler; the mapping is the same.
 */
public class ThrowableHandler {

    public static HttpThrowable handleThrowable(Throwable e) {
        return ExceptionHandler.handleException(e);
    }
}
