/*
 * Dagger factory for Retrofit: each get() resolves a Retrofit.Builder, an OkHttpClient and the
 * HttpConfig. AppModule2.provideRetrofit then sets the base URL, Gson converter, RxJava2 call
 * adapter and client, and builds the instance.
 */
package com.pellador.baseDev.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.pellador.baseDev.api.HttpConfig;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final AppModule2 module;

    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    /**
     * The module leaves provideOkHttpClient unscoped, so each get() here can trigger a fresh
     * client build over the shared OkHttp builder.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<HttpConfig> configProvider;

    public RetrofitFactory(AppModule2 module, Provider<Retrofit.Builder> retrofitBuilderProvider,
                           Provider<OkHttpClient> okHttpClientProvider, Provider<HttpConfig> configProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Retrofit get() {
        // Resolution runs left to right, so the builder is fetched before the client is built; a
        // failure while building the client stops get() before provideRetrofit runs.
        return proxyProvideRetrofit(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(),
                configProvider.get());
    }

    public static RetrofitFactory create(AppModule2 module, Provider<Retrofit.Builder> retrofitBuilderProvider,
                                         Provider<OkHttpClient> okHttpClientProvider, Provider<HttpConfig> configProvider) {
        return new RetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider, configProvider);
    }

    public static Retrofit proxyProvideRetrofit(AppModule2 instance, Retrofit.Builder builder, OkHttpClient client,
            HttpConfig config) {
        return Preconditions.checkNotNull(instance.provideRetrofit(builder, client, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
