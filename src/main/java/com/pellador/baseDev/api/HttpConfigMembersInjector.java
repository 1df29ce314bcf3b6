/*
 * Dagger members injector for HttpConfig's two Lazy builder fields. injectMembers wraps each
 * provider in a fresh DoubleCheck.lazy on each call, so re-injecting an instance replaces its
 * builders with new ones not yet created. The static setters assign a given Lazy directly and are
 * reused by HttpConfigFactory. It writes package-private fields, so it has to stay in HttpConfig's
 * package.
 */
package com.pellador.baseDev.api;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpConfigMembersInjector implements MembersInjector<HttpConfig> {
    private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public HttpConfigMembersInjector(Provider<OkHttpClient.Builder> okHttpBuilderProvider,
                                     Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static MembersInjector<HttpConfig> create(Provider<OkHttpClient.Builder> okHttpBuilderProvider,
                                                     Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new HttpConfigMembersInjector(okHttpBuilderProvider, retrofitBuilderProvider);
    }

    /**
     * Assigns the Lazy as given; no builder is created here.
     */
    public static void injectOkHttpClientBuilder(HttpConfig instance,
                                                 Lazy<OkHttpClient.Builder> okHttpClientBuilder) {
        instance.okHttpClientBuilder = okHttpClientBuilder;
    }

    public static void injectRetrofitBuilder(HttpConfig instance,
                                             Lazy<Retrofit.Builder> retrofitBuilder) {
        instance.retrofitBuilder = retrofitBuilder;
    }

    @Override
    public void injectMembers(HttpConfig instance) {
        injectOkHttpClientBuilder(instance, DoubleCheck.lazy(okHttpBuilderProvider));
        injectRetrofitBuilder(instance, DoubleCheck.lazy(retrofitBuilderProvider));
    }
}
