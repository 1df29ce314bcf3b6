package com.pellador.baseDev.http.support.interceptor;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.SimpleArrayMap;

import com.pellador.baseDev.api.ApiClient;
import com.pellador.baseDev.http.support.body.ProgressListener;
import com.pellador.baseDev.http.support.body.ProgressRequestBody;
import com.pellador.baseDev.http.support.body.ProgressResponseBody;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the progress listeners that ApiClient registers by URL. As a network interceptor it wraps
 * the body of a request whose full URL has upload listeners in a ProgressRequestBody, and the reply
 * body of one with download listeners in a ProgressResponseBody; both report on the main thread.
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
        Request request = chain.request();
        List<WeakReference<ProgressListener>> uploads;
        List<WeakReference<ProgressListener>> listeners;
        // ApiClient fills the maps under the same lock.
        synchronized (ApiClient.class) {
            uploads = uploadListeners.get(request.url().toString());
            listeners = downloadListeners.get(request.url().toString());
        }
        if (uploads != null && request.body() != null) {
            request = request.newBuilder()
                    .method(request.method(), new ProgressRequestBody(handler, request.body(), uploads, REFRESH_TIME))
                    .build();
        }
        Response response = chain.proceed(request);
        if (listeners == null || response.body() == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(handler, response.body(), listeners, REFRESH_TIME))
                .build();
    }
}
