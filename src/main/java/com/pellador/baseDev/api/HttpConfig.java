/*
 * Mutable holder for HTTP client settings, plus lazily built OkHttp and Retrofit builders. Every
 * setter assigns one field and returns this, so settings can be chained in one expression. Getters
 * return the stored value, except getBaseUrl, which maps null to an empty string. ApiClient reads
 * the retry flag and the cache size and max-age values from it when wrapping requests.
 */
package com.pellador.baseDev.api;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Lazy;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
public class HttpConfig {
    /**
     * Dagger's Lazy returns the same builder on every get, so changes made through
     * getOkHttpClientBuilder accumulate on one shared builder.
     */
    @Inject
    Lazy<OkHttpClient.Builder> okHttpClientBuilder;
    /**
     * Cached the same way: one Retrofit.Builder per config instance, created on first access.
     */
    @Inject
    Lazy<Retrofit.Builder> retrofitBuilder;

    /**
     * Null until setBaseUrl is called; getBaseUrl reports that as an empty string.
     */
    private String baseUrl;
    private boolean sslEnabled;
    /**
     * Decides whether ApiClient adds retryWhen at all; false by default.
     */
    private boolean retryOnFailure;
    private int retryCount;
    private boolean verbose;
    private boolean logEnabled;
    /**
     * Defaults to -1 rather than 0; applyRetry turns a negative value it receives from here into
     * 3.
     */
    private int cacheSize = -1;
    /**
     * Zero by default; applyRetry treats 0 or less as 3 when it receives this value.
     */
    private int cacheMaxAge;
    private File cacheFile;
    private int writeTimeout;
    private int pingInterval;
    private int readTimeout;
    private int connectTimeout;
    /**
     * Stored by reference exactly as passed to setHeaders; it is null until set, and getHeaders
     * then returns null.
     */
    private Map<String, String> headers;
    private boolean trustAllCerts;
    private boolean cacheEnabled;
    /**
     * A long, unlike the int cacheSize; getCacheMaxSize describes how 0 or less is read.
     */
    private long cacheMaxSize;
    private boolean cookieEnabled;
    private boolean persistentCookie;

    @Inject
    public HttpConfig() {
    }

    public HttpConfig setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public HttpConfig setTrustAllCerts(boolean trustAllCerts) {
        this.trustAllCerts = trustAllCerts;
        return this;
    }

    public HttpConfig setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public HttpConfig setCacheMaxAge(int cacheMaxAge) {
        this.cacheMaxAge = cacheMaxAge;
        return this;
    }

    public HttpConfig setReadTimeout(int timeout) {
        this.readTimeout = timeout;
        return this;
    }

    public HttpConfig setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
        return this;
    }

    /**
     * Never returns null, so callers can join paths onto it without a check.
     */
    public String getBaseUrl() {return baseUrl == null ? "" : baseUrl;}

    public File getCacheFile() {return cacheFile;}

    public int getRetryCount() {return retryCount;}

    public int getWriteTimeout() {return writeTimeout;}

    public int getPingInterval() {return pingInterval;}

    public int getConnectTimeout() {return connectTimeout;}

    public Map<String, String> getHeaders() {return headers;}

    public int getCacheMaxAge() {return cacheMaxAge;}

    public OkHttpClient.Builder getOkHttpClientBuilder() {return okHttpClientBuilder.get();}

    public int getReadTimeout() {return readTimeout;}

    public Retrofit.Builder getRetrofitBuilder() {return retrofitBuilder.get();}

    public int getCacheSize() {return cacheSize;}

    public boolean isSslEnabled() {return sslEnabled;}

    public boolean isLogEnabled() {return logEnabled;}

    public boolean isRetryOnFailure() {return retryOnFailure;}

    public boolean isVerbose() {return verbose;}

    public boolean isTrustAllCerts() {return trustAllCerts;}

    public HttpConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpConfig setCacheFile(File cacheFile) {
        this.cacheFile = cacheFile;
        return this;
    }

    public HttpConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public HttpConfig setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public HttpConfig setPingInterval(int pingInterval) {
        this.pingInterval = pingInterval;
        return this;
    }

    public HttpConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public HttpConfig setSslEnabled(boolean sslEnabled) {
        this.sslEnabled = sslEnabled;
        return this;
    }

    public HttpConfig setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    public HttpConfig setRetryOnFailure(boolean retryOnFailure) {
        this.retryOnFailure = retryOnFailure;
        return this;
    }

    public boolean isCacheEnabled() {return cacheEnabled;}

    /**
     * 0 or less leaves the 20 MiB default of the OkHttp cache.
     */
    public long getCacheMaxSize() {return cacheMaxSize;}

    public boolean isCookieEnabled() {return cookieEnabled;}

    /**
     * With cookies enabled, true keeps them on disk through CookiePersistor; false keeps them in
     * memory only.
     */
    public boolean isPersistentCookie() {return persistentCookie;}

    public HttpConfig setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public HttpConfig setCacheMaxSize(long cacheMaxSize) {
        this.cacheMaxSize = cacheMaxSize;
        return this;
    }

    public HttpConfig setCookieEnabled(boolean cookieEnabled) {
        this.cookieEnabled = cookieEnabled;
        return this;
    }

    public HttpConfig setPersistentCookie(boolean persistentCookie) {
        this.persistentCookie = persistentCookie;
        return this;
    }
}
