/*
 * Dagger module that supplies the app's shared infrastructure: an image loader, empty registries
 * for disk caches, preference caches, DAOs and progress listeners, a cache store, an event
 * publisher and the HTTP stack. HttpConfig drives the HTTP path: provideOkHttpClient configures
 * the singleton OkHttpClient.Builder with timeouts, logging, disk caching, cookies, headers and an
 * error interceptor. provideRetrofit then feeds that client and the base URL into the singleton
 * Retrofit.Builder. Both builders are shared while the client and Retrofit providers are unscoped,
 * so each provider run changes state that later runs see.
 */
package com.pellador.baseDev.di.module;

import android.app.Application;
import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import com.pellador.baseDev.api.HttpConfig;
import com.pellador.baseDev.cookie.CookieCacheImpl;
import com.pellador.baseDev.cookie.store.CookieHashSet;
import com.pellador.baseDev.bus.EventBusHelper;
import com.pellador.baseDev.bus.publisher.EventPublisher;
import com.pellador.baseDev.cache.support.PreferenceCache;
import com.pellador.baseDev.cache.support.CacheStore;
import com.pellador.baseDev.cache.support.DiskCache;
import com.pellador.baseDev.dao.base.Dao;
import com.pellador.baseDev.http.support.body.ProgressListener;
import com.pellador.baseDev.http.support.interceptor.CacheInterceptor;
import com.pellador.baseDev.http.support.interceptor.HeaderInterceptor;
import com.pellador.baseDev.http.support.interceptor.HttpInterceptorRegistry;
import com.pellador.baseDev.http.support.interceptor.HttpLoggingInterceptor;
import com.pellador.baseDev.http.support.persistentcookiejar.persistence.CookiePersistor;
import com.pellador.baseDev.image.GlideManager;
import com.pellador.baseDev.image.support.ImageLoaderStrategy;
import com.pellador.baseDev.statusbar.FileUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule2 {


    /**
     * Binds the ImageLoaderStrategy interface to a GlideManager instance.
     */
    @Singleton
    @Provides
    ImageLoaderStrategy provideGlideManager() {
        return new GlideManager();
    }

    @Singleton
    @Provides
    SimpleArrayMap<String, DiskCache> provideDiskCacheMap() {
        return new SimpleArrayMap<>();
    }

    @Singleton
    @Provides
    CacheStore provideCacheManager() {
        return new CacheStore();
    }


    @Singleton
    @Provides
    SimpleArrayMap<String, PreferenceCache> provideCacheMap() {
        return new SimpleArrayMap<>();
    }


    /**
     * Scoped as a singleton, so every run of provideOkHttpClient mutates this same builder, and
     * settings such as timeouts and the cookie jar carry over into later builds.
     */
    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }


    /**
     * Not scoped, so this may run more than once against the shared builder. The interceptors() checks skip
     * an interceptor that is already present, so repeat calls do not add it twice.
     */
    @Provides
    OkHttpClient provideOkHttpClient(Application application,
                                  OkHttpClient.Builder okHttpBuilder,
                                  HttpConfig config,
                                  HttpLoggingInterceptor loggingInterceptor,
                                  CacheInterceptor cacheInterceptor,
                                  HeaderInterceptor headerInterceptor,
                                  HttpInterceptorRegistry errorInterceptor) {
        //超时
        if (config.getConnectTimeout() > 0) {
            // Applied only when positive and taken in seconds, so a value of 15 gives a 15-second
            // connect timeout; zero or less leaves whatever the shared builder already holds.
            okHttpBuilder.connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS);
        }
        if (config.getReadTimeout() > 0) {
            okHttpBuilder.readTimeout(config.getReadTimeout(), TimeUnit.SECONDS);
        }
        //日志
        if (config.isVerbose()) {
            if (!okHttpBuilder.interceptors().contains(loggingInterceptor)) {
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                okHttpBuilder.addInterceptor(loggingInterceptor);
            }
        }
        //拦截器
        if (config.isCacheEnabled()) {
            // The presence check also guards the cache setup, so the directory and Cache are
            // created at most once per builder; it holds across runs because provideInterceptor
            // makes the CacheInterceptor a singleton.
            if (!okHttpBuilder.interceptors().contains(cacheInterceptor)) {
                File cacheFile = null;
                // A configured cache file is used only if it exists as a directory; a null,
                // missing or plain-file path falls back to a retrofit_http_cache folder under the
                // app's cache directory.
                if (config.getCacheFile() != null && config.getCacheFile().isDirectory()) {
                    cacheFile = config.getCacheFile();
                } else {
                    File cacheDirectory = FileUtils.getCacheDirectory(application);
                    String cacheDir = "retrofit_http_cache";
                    cacheFile = FileUtils.createDirectory(cacheDirectory, cacheDir);
                }
                // Cache 20971520 = 20M
                Cache cache = new Cache(cacheFile, config.getCacheMaxSize() > 0 ? config.getCacheMaxSize() : 20971520L);
                // The same interceptor is registered as both an application and a network interceptor.
                okHttpBuilder.addInterceptor(cacheInterceptor);
                okHttpBuilder.addNetworkInterceptor(cacheInterceptor);
                // The Cache size is getCacheMaxSize() when positive, otherwise 20971520 bytes,
                // which is 20 × 1024 × 1024, so a configured 0 gives a 20 MiB limit.
                okHttpBuilder.cache(cache);
            }
        }

        //cookies
        if (config.isCookieEnabled()) {
            // Unlike the interceptors, the cookie jar has no presence check and is replaced on
            // every run; when cookies are disabled no jar is set here, so the builder keeps any
            // earlier jar.
            if (config.isPersistentCookie()) {
                CookieCacheImpl cookieCache = new CookieCacheImpl(new CookieHashSet(),
                        new CookiePersistor(application));
                okHttpBuilder.cookieJar(cookieCache);
            } else {
                // Non-persistent mode bridges a java.net CookieManager that accepts every cookie
                // into OkHttp, so cookies live only in that manager's default in-memory store.
                CookieManager cookieManager = new CookieManager();
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                okHttpBuilder.cookieJar(new JavaNetCookieJar(cookieManager));
            }
        }

        // Headers are passed on every run, before the presence check, so the header interceptor
        // gets the current config's headers whether or not it is already registered.
        headerInterceptor.setHeaders(config.getHeaders());
        if (!okHttpBuilder.interceptors().contains(headerInterceptor)) {
            okHttpBuilder.addInterceptor(headerInterceptor);
        }

        // Registered as a network interceptor, unlike the header interceptor, which is an application one.
        if (!okHttpBuilder.networkInterceptors().contains(errorInterceptor)) {
            okHttpBuilder.addNetworkInterceptor(errorInterceptor);
        }

        return okHttpBuilder.build();
    }

    @Provides
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client, HttpConfig config) {
        String baseUrl = config.getBaseUrl();
        // The base URL is set only when non-empty; if no run has ever set one on the shared
        // builder, Retrofit's build() throws IllegalStateException.
        if (!TextUtils.isEmpty(baseUrl)) {
            builder.baseUrl(baseUrl);
        }

        //Gson Factory
        builder.addConverterFactory(GsonConverterFactory.create());

        //RxJava Factory
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        //ok client
        builder.client(client);
        return builder.build();
    }

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }


    /**
     * Unscoped, unlike the other registries, so each injection point gets its own empty map; the
     * WeakReference values let listeners be garbage-collected while still listed.
     */
    @Provides
    SimpleArrayMap<String, List<WeakReference<ProgressListener>>> provideProgressListenersMap() {
        return new SimpleArrayMap<>();
    }

    @Singleton
    @Provides
    SimpleArrayMap<Object, Dao> provideObjectMap() {
        return new SimpleArrayMap<>();
    }

    @Singleton
    @Provides
    EventPublisher provideRepository(EventBusHelper repository) {
        return repository;
    }

    @Provides
    @Singleton
    CacheInterceptor provideInterceptor(Application application, HttpConfig httpConfig) {
        // Builds the interceptor from the config's write timeout and ping interval; the singleton
        // scope is what lets provideOkHttpClient's contains() check recognise it on later runs.
        return new CacheInterceptor(application, httpConfig.getWriteTimeout(), httpConfig.getPingInterval());
    }
}
