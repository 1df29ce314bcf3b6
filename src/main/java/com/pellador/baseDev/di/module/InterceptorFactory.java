/*
 * Dagger factory for the CacheInterceptor: each get() resolves the Application and HttpConfig from
 * their providers and hands both to AppModule2.provideInterceptor, which reads the write timeout
 * and ping interval from the config.
 */
package com.pellador.baseDev.di.module;

import android.app.Application;

import com.pellador.baseDev.api.HttpConfig;
import com.pellador.baseDev.http.support.interceptor.CacheInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterceptorFactory implements Factory<CacheInterceptor> {
    private final AppModule2 module;

    private final Provider<Application> applicationProvider;

    /**
     * Read on every get(), so a provider that returns a new HttpConfig yields an interceptor built
     * from that config's values.
     */
    private final Provider<HttpConfig> configProvider;

    public InterceptorFactory(AppModule2 module, Provider<Application> applicationProvider,
                              Provider<HttpConfig> configProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
    }

    @Override
    public CacheInterceptor get() {
        return proxyProvideInterceptor(module, applicationProvider.get(), configProvider.get());
    }

    public static InterceptorFactory create(AppModule2 module, Provider<Application> applicationProvider,
                                            Provider<HttpConfig> configProvider) {
        return new InterceptorFactory(module, applicationProvider, configProvider);
    }

    public static CacheInterceptor proxyProvideInterceptor(AppModule2 instance, Application application,
                                                           HttpConfig httpConfig) {
        // The module builds a new interceptor per call here; a null result raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideInterceptor(application, httpConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
