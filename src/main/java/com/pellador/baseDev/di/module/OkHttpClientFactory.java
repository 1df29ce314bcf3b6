/*
 * Dagger factory that assembles an OkHttpClient. It holds one provider per argument of
 * AppModule2.provideOkHttpClient, resolves all of them on each get() and hands them to the module,
 * which configures the builder and builds the client. The static create and proxy methods let
 * callers build the factory or run the provider path directly with values they already hold. The
 * result is checked for null before it is returned.
 */
package com.pellador.baseDev.di.module;

import android.app.Application;

import com.pellador.baseDev.api.HttpConfig;
import com.pellador.baseDev.http.support.interceptor.CacheInterceptor;
import com.pellador.baseDev.http.support.interceptor.HeaderInterceptor;
import com.pellador.baseDev.http.support.interceptor.HttpInterceptorRegistry;
import com.pellador.baseDev.http.support.interceptor.HttpLoggingInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule2 module;

    private final Provider<Application> applicationProvider;

    /**
     * The builder it supplies is mutated by provideOkHttpClient, so when that builder is shared,
     * state from earlier get() calls carries into later clients.
     */
    private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    private final Provider<HttpConfig> configProvider;

    /**
     * Resolved on every get() even when verbose logging is off; the module registers it only when
     * isVerbose() is true.
     */
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private final Provider<CacheInterceptor> cacheInterceptorProvider;

    private final Provider<HeaderInterceptor> headerInterceptorProvider;

    /**
     * Supplies the HttpInterceptorRegistry that the module registers as a network interceptor,
     * once per builder.
     */
    private final Provider<HttpInterceptorRegistry> errorInterceptorProvider;

    public OkHttpClientFactory(AppModule2 module, Provider<Application> applicationProvider,
            Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<HttpConfig> configProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<CacheInterceptor> cacheInterceptorProvider,
            Provider<HeaderInterceptor> headerInterceptorProvider,
            Provider<HttpInterceptorRegistry> errorInterceptorProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.configProvider = configProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.cacheInterceptorProvider = cacheInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.errorInterceptorProvider = errorInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates these arguments left to right, so the providers are queried in parameter
        // order, the Application first and the error interceptor last, before the module runs.
        return proxyProvideOkHttpClient(module, applicationProvider.get(), okHttpBuilderProvider.get(),
                configProvider.get(), loggingInterceptorProvider.get(), cacheInterceptorProvider.get(),
                headerInterceptorProvider.get(), errorInterceptorProvider.get());
    }

    public static OkHttpClientFactory create(AppModule2 module, Provider<Application> applicationProvider,
                                             Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<HttpConfig> configProvider,
                                             Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                                             Provider<CacheInterceptor> cacheInterceptorProvider,
                                             Provider<HeaderInterceptor> headerInterceptorProvider,
                                             Provider<HttpInterceptorRegistry> errorInterceptorProvider) {
        return new OkHttpClientFactory(module, applicationProvider, okHttpBuilderProvider, configProvider,
                loggingInterceptorProvider, cacheInterceptorProvider, headerInterceptorProvider,
                errorInterceptorProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(AppModule2 instance, Application application,
            OkHttpClient.Builder okHttpBuilder, HttpConfig httpConfig, HttpLoggingInterceptor loggingInterceptor,
            CacheInterceptor cacheInterceptor, HeaderInterceptor headerInterceptor,
            HttpInterceptorRegistry errorInterceptor) {
        // The parameter names differ from the module's (httpConfig here, config there), but the
        // positions match one to one; a null client raises NullPointerException.
        return Preconditions.checkNotNull(instance.provideOkHttpClient(application, okHttpBuilder, httpConfig, loggingInterceptor,
                cacheInterceptor, headerInterceptor, errorInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
