package com.pellador.baseDev.http.support.interceptor;

import com.pellador.baseDev.di.module.ProgressListenersMapFactory;

import dagger.internal.Factory;

/**
 * Dagger factory for HttpInterceptorRegistry. The listener map binding is unscoped, so the upload
 * and download maps are two separate maps.
 */
public final class HttpInterceptorRegistryFactory implements Factory<HttpInterceptorRegistry> {
    private final ProgressListenersMapFactory listenersMapProvider;

    public HttpInterceptorRegistryFactory(ProgressListenersMapFactory listenersMapProvider) {
        this.listenersMapProvider = listenersMapProvider;
    }

    public static HttpInterceptorRegistryFactory create(ProgressListenersMapFactory listenersMapProvider) {
        return new HttpInterceptorRegistryFactory(listenersMapProvider);
    }

    @Override
    public HttpInterceptorRegistry get() {
        return new HttpInterceptorRegistry(listenersMapProvider.get(), listenersMapProvider.get());
    }
}
