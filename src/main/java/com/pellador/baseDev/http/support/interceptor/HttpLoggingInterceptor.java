package com.pellador.baseDev.http.support.interceptor;

import com.example.weblibrary.util.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs requests and replies under the tag "HttpLog". NONE logs nothing, BASIC the request line and
 * the reply status, HEADERS adds the headers, BODY adds the bodies (the reply body through
 * peekBody, so it is still read in full by the caller).
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "HttpLog";
    private static final long MAX_BODY = 1024 * 1024;

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Level current = level;
        Request request = chain.request();
        if (current == Level.NONE) {
            return chain.proceed(request);
        }
        Logger.log(TAG, "--> " + request.method() + " " + request.url());
        if (current != Level.BASIC) {
            Logger.log(TAG, request.headers().toString());
        }
        if (current == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            Logger.log(TAG, buffer.readUtf8());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Logger.log(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (current != Level.BASIC) {
            Logger.log(TAG, response.headers().toString());
        }
        if (current == Level.BODY && response.body() != null) {
            Logger.log(TAG, response.peekBody(MAX_BODY).string());
        }
        return response;
    }
}
