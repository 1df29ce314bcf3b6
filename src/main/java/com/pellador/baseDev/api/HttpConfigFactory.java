/*
 * Dagger factory that creates a new HttpConfig on each get() and injects its two builder fields.
 * Each provider is wrapped in DoubleCheck.lazy, so a builder is not created until the config first
 * asks for it and is then reused by that config. Two configs from two get() calls hold separate
 * Lazy wrappers.
 */
package com.pellador.baseDev.api;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpConfigFactory implements Factory<HttpConfig> {
    private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public HttpConfigFactory(Provider<OkHttpClient.Builder> okHttpBuilderProvider,
                             Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static HttpConfigFactory create(Provider<OkHttpClient.Builder> okHttpBuilderProvider,
                                           Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new HttpConfigFactory(okHttpBuilderProvider, retrofitBuilderProvider);
    }

    /**
     * Only the no-arg constructor runs here; the builders stay unset until they are injected.
     */
    public static HttpConfig newInstance() {
        return new HttpConfig();
    }

    @Override
    public HttpConfig get() {
        HttpConfig instance = newInstance();
        HttpConfigMembersInjector.injectOkHttpClientBuilder(instance, DoubleCheck.lazy(okHttpBuilderProvider));
        HttpConfigMembersInjector.injectRetrofitBuilder(instance, DoubleCheck.lazy(retrofitBuilderProvider));
        return instance;
    }
}
