package com.pellador.baseDev.http.support.interceptor;

import dagger.internal.Factory;

/**
 * Dagger factory for HttpLoggingInterceptor. Each get() builds a new one at level NONE.
 */
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {

    public static LoggingInterceptorFactory create() {
        return new LoggingInterceptorFactory();
    }

    @Override
    public HttpLoggingInterceptor get() {
        return new HttpLoggingInterceptor();
    }
}
