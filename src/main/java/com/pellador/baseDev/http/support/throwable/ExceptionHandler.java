package com.pellador.baseDev.http.support.throwable;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Maps a request failure to an HttpThrowable with an error code. An HTTP error reply keeps its
 * status code (404, 500, ...); every other failure gets one of the codes below.
 */
public class ExceptionHandler {
    /** 未知错误 */
    public static final int UNKNOWN = 1000;
    /** 解析错误 */
    public static final int PARSE_ERROR = 1001;
    /** 网络连接错误 */
    public static final int NETWORK_ERROR = 1002;
    /** 证书错误 */
    public static final int SSL_ERROR = 1005;
    /** 连接超时 */
    public static final int TIMEOUT_ERROR = 1006;

    public static HttpThrowable handleException(Throwable e) {
        if (e instanceof HttpThrowable) {
            return (HttpThrowable) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new HttpThrowable(httpException.code(), "网络错误(" + httpException.code() + ")", e);
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new HttpThrowable(PARSE_ERROR, "解析错误", e);
        }
        // SocketTimeoutException extends InterruptedIOException, so it is checked first.
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            return new HttpThrowable(TIMEOUT_ERROR, "连接超时", e);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new HttpThrowable(NETWORK_ERROR, "连接失败", e);
        }
        if (e instanceof SSLException) {
            return new HttpThrowable(SSL_ERROR, "证书验证失败", e);
        }
        return new HttpThrowable(UNKNOWN, "未知错误", e);
    }
}
