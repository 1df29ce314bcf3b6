/*
 * Rewrites caching headers so the OkHttp cache stores replies. Each call checks connectivity
 * first. Online, the request goes out unchanged. Offline, it is forced to the cache, and each
 * reply's Cache-Control is replaced by one built from maxAge or maxStale.
 */
package com.pellador.baseDev.http.support.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Makes replies cacheable for the OkHttp cache: online, a reply may be reused for maxAge seconds;
 * offline, requests are answered from the cache only, with replies up to maxStale seconds old.
 */
public class CacheInterceptor implements Interceptor {
    private final Context context;
    private final int maxAge;
    private final int maxStale;

    public CacheInterceptor(Context context, int maxAge, int maxStale) {
        // Only the application context is kept, so the interceptor does not hold the caller's
        // context.
        this.context = context.getApplicationContext();
        this.maxAge = maxAge;
        this.maxStale = maxStale;
    }

    @SuppressWarnings("deprecation")
    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When there is no ConnectivityManager, the device counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean online = isNetworkAvailable();
        if (!online) {
            // With FORCE_CACHE, OkHttp answers from the cache only. If nothing cached is usable,
            // it returns a 504 reply instead of using the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        String cacheControl = online
                ? "public, max-age=" + maxAge
                : "public, only-if-cached, max-stale=" + maxStale;
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl)
                .build();
    }
}
