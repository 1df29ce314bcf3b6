package com.pellador.baseDev.http.support.throwable;

/**
 * A failed request as the observers report it: an error code in type and a message for the user.
 * The original throwable is kept as the cause.
 */
public class HttpThrowable extends Exception {
    /**
     * 错误码，见ExceptionHandler
     */
    public final int type;
    /**
     * 错误信息
     */
    public final String message;

    public HttpThrowable(int type, String message, Throwable throwable) {
        super(message, throwable);
        this.type = type;
        this.message = message;
    }
}
