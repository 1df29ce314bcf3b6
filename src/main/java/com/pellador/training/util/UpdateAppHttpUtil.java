/*
 * Implements the update library's HttpManager on one shared OkHttpClient. GET and POST build a
 * request from the params and pass it to request, which reports the body text or an error message.
 * download streams the response into a file and reports progress as it goes. Every call is
 * enqueued, so the callbacks after onBefore run on OkHttp worker threads, and callers must switch
 * to the main thread before touching views.
 */
package com.pellador.training.util;

import androidx.annotation.NonNull;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新的网络请求
 * 更新检查和安装包下载都通过OkHttp异步执行，结果在OkHttp的线程回调
 */
public class UpdateAppHttpUtil implements HttpManager {

    private final OkHttpClient client = new OkHttpClient();

    /**
     * 参数拼接在url后面
     */
    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, before any callback
        // runs.
        HttpUrl httpUrl = HttpUrl.get(url);
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // addQueryParameter encodes each key and value. For example, {"a":"x y"} appends
            // ?a=x%20y to the URL.
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        request(new Request.Builder().url(builder.build()).build(), callBack);
    }

    /**
     * 参数以表单提交
     */
    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        request(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private void request(Request request, final Callback callBack) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 非2xx的响应也按失败处理
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so this path needs no separate
                    // close.
                    callBack.onResponse(response.body().string());
                } else {
                    response.close();
                    callBack.onError("HTTP " + response.code());
                }
            }
        });
    }

    /**
     * 下载安装包到path目录下的fileName文件，边写边回调进度
     */
    @Override
    public void download(@NonNull String url, @NonNull final String path, @NonNull final String fileName, @NonNull final FileCallback callback) {
        // onBefore runs on the caller's thread before the request is queued.
        callback.onBefore();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    callback.onError("HTTP " + response.code());
                    return;
                }
                ResponseBody body = response.body();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                // contentLength is -1 when the server sends no length, and in that case no
                // progress is reported.
                long total = body.contentLength();
                byte[] buf = new byte[2048];
                long received = 0;
                int len;
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        received += len;
                        if (total > 0) {
                            // Progress is a fraction: 512 of 2048 bytes received reports 0.25 with
                            // total 2048.
                            callback.onProgress(received * 1.0f / total, total);
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    // A failed read or write reports only onError and skips onResponse, and the
                    // partly written file stays on disk.
                    callback.onError(e.getMessage());
                    return;
                }
                callback.onResponse(file);
            }
        });
    }
}
