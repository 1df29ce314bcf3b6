/*
 * Dagger members injector that sets ApiClient's package-private fields on an existing instance.
 * The static inject methods each assign one field and are shared with ApiClientFactory.
 * injectMembers resolves the providers once per call and applies all four, keeping Retrofit as a
 * provider rather than an instance. The class has to stay in ApiClient's package because it writes
 * those fields directly.
 */
package com.pellador.baseDev.api;

import javax.inject.Provider;

import dagger.MembersInjector;

import retrofit2.Retrofit;

import com.pellador.baseDev.cache.support.CacheStore;
import com.pellador.baseDev.http.support.interceptor.HttpInterceptorRegistry;

public final class ApiClientMembersInjector implements MembersInjector<ApiClient> {
    private final Provider<HttpInterceptorRegistry> interceptorProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<CacheStore> cacheProvider;

    private final Provider<HttpConfig> configProvider;

    public ApiClientMembersInjector(Provider<HttpInterceptorRegistry> interceptorProvider,
                                    Provider<Retrofit> retrofitProvider,
                                    Provider<CacheStore> cacheProvider,
                                    Provider<HttpConfig> configProvider) {
        this.interceptorProvider = interceptorProvider;
        this.retrofitProvider = retrofitProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    public static MembersInjector<ApiClient> create(Provider<HttpInterceptorRegistry> interceptorProvider,
                                                    Provider<Retrofit> retrofitProvider,
                                                    Provider<CacheStore> cacheProvider,
                                                    Provider<HttpConfig> configProvider) {
        return new ApiClientMembersInjector(interceptorProvider, retrofitProvider, cacheProvider, configProvider);
    }

    public static void injectConfig(ApiClient instance, HttpConfig config) {
        instance.config = config;
    }

    public static void injectCache(ApiClient instance, CacheStore cache) {
        instance.cache = cache;
    }

    public static void injectInterceptor(ApiClient instance,
                                         HttpInterceptorRegistry interceptor) {
        instance.interceptor = interceptor;
    }

    /**
     * Stores the provider, so ApiClient obtains Retrofit on its first createService call and again
     * on reset.
     */
    public static void injectRetrofit(ApiClient instance,
                                      Provider<Retrofit> retrofitProvider) {
        instance.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call resolves the registry, cache and config providers anew and replaces any values
     * already on the instance.
     */
    @Override
    public void injectMembers(ApiClient instance) {
        injectInterceptor(instance, interceptorProvider.get());
        injectRetrofit(instance, retrofitProvider);
        injectCache(instance, cacheProvider.get());
        injectConfig(instance, configProvider.get());
    }
}
