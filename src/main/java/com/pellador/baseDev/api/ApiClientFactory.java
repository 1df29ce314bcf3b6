/*
 * Dagger factory that builds an ApiClient and fills its injected fields through
 * ApiClientMembersInjector's static setters. get() creates a new instance on each call and
 * resolves the registry, cache and config providers right away. Retrofit is handed over as the
 * provider itself, so ApiClient fetches it lazily in createService and again in reset.
 */
package com.pellador.baseDev.api;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import com.pellador.baseDev.cache.support.CacheStore;
import com.pellador.baseDev.http.support.interceptor.HttpInterceptorRegistry;

public final class ApiClientFactory implements Factory<ApiClient> {
    private final Provider<HttpInterceptorRegistry> interceptorProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<CacheStore> cacheProvider;

    private final Provider<HttpConfig> configProvider;

    public ApiClientFactory(Provider<HttpInterceptorRegistry> interceptorProvider,
                            Provider<Retrofit> retrofitProvider,
                            Provider<CacheStore> cacheProvider,
                            Provider<HttpConfig> configProvider) {
        this.interceptorProvider = interceptorProvider;
        this.retrofitProvider = retrofitProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    public static ApiClientFactory create(Provider<HttpInterceptorRegistry> interceptorProvider,
                                          Provider<Retrofit> retrofitProvider,
                                          Provider<CacheStore> cacheProvider,
                                          Provider<HttpConfig> configProvider) {
        return new ApiClientFactory(interceptorProvider, retrofitProvider, cacheProvider, configProvider);
    }

    /**
     * Uses the no-arg constructor; the fields stay null until get() or a members injector sets
     * them.
     */
    public static ApiClient newInstance() {
        return new ApiClient();
    }

    @Override
    public ApiClient get() {
        ApiClient instance = newInstance();
        ApiClientMembersInjector.injectInterceptor(instance, interceptorProvider.get());
        // Passes the provider rather than an instance, to match ApiClient's Provider<Retrofit>
        // field.
        ApiClientMembersInjector.injectRetrofit(instance, retrofitProvider);
        ApiClientMembersInjector.injectCache(instance, cacheProvider.get());
        ApiClientMembersInjector.injectConfig(instance, configProvider.get());
        return instance;
    }
}
