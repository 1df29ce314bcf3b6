package com.pellador.baseDev.http.support.interceptor;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.SimpleArrayMap;

import com.pellador.baseDev.api.ApiClient;
import com.pellador.baseDev.http.support.body.ProgressListener;
import com.pellador.baseDev.http.support.body.ProgressResponseBody;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Holds the progress listeners that ApiClient registers by URL. As a network interceptor it wraps
 * the reply body of a request whose full URL has download listeners in a ProgressResponseBody,
 * which reports to them on the main thread.
 */
public class HttpInterceptorRegistry implements Interceptor {
    /** 进度回调的最小间隔（毫秒） */
    private static final int REFRESH_TIME = 150;

    private final SimpleArrayMap<String, List<WeakReference<ProgressListener>>> uploadListeners;
    private final SimpleArrayMap<String, List<WeakReference<ProgressListener>>> downloadListeners;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HttpInterceptorRegistry(SimpleArrayMap<String, List<WeakReference<ProgressListener>>> uploadListeners,
                                   SimpleArrayMap<String, List<WeakReference<ProgressListener>>> downloadListeners) {
        this.uploadListeners = uploadListeners;
        this.downloadListeners = downloadListeners;
    }

    public SimpleArrayMap<String, List<WeakReference<ProgressListener>>> getUploadListeners() {
        return uploadListeners;
    }

    public SimpleArrayMap<String, List<WeakReference<ProgressListener>>> getDownloadListeners() {
        return downloadListeners;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<WeakReference<ProgressListener>> listeners;
        // ApiClient fills the map under the same lock.
        synchronized (ApiClient.class) {
            listeners = downloadListeners.get(chain.request().url().toString());
        }
        if (listeners == null || response.body() == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(handler, response.body(), listeners, REFRESH_TIME))
                .build();
    }
}
