package com.pellador.baseDev.http.support.interceptor;

import dagger.internal.Factory;

/**
 * Dagger factory for the header interceptor that OkHttpClientFactory takes after the cache
 * interceptor (AppComponentImpl keeps it as cacheInterceptorProvider). Each get() builds a new
 * HeaderInterceptor; AppModule2 sets its headers from HttpConfig.
 */
public final class CacheInterceptorFactory implements Factory<HeaderInterceptor> {

    public static CacheInterceptorFactory create() {
        return new CacheInterceptorFactory();
    }

    @Override
    public HeaderInterceptor get() {
        return new HeaderInterceptor();
    }
}
