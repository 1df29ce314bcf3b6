/*
 * Downloads a URL asynchronously with OkHttp and writes the body to the external storage root,
 * under SDK/dirName/fileName. Progress, failure and completion are reported through
 * DownloadListener2 on OkHttp's callback thread, not the main thread. The target path is resolved
 * to canonical form and must stay inside the SDK folder, so names containing ".." cannot write
 * elsewhere.
 */
package com.example.weblibrary.download;

import android.os.Environment;

import com.example.weblibrary.config.WebConfig;
import com.example.weblibrary.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    public void downloadFile(String url, String dirName, String fileName, DownloadListener2 listener) {
        // A malformed URL throws IllegalArgumentException here, on the caller's thread, before any
        // callback.
        Request.Builder requestBuilder = new Request.Builder().url(url).build().newBuilder();

        // A new client is built for each download.
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(requestBuilder.build()).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failure: no response arrived and no file was opened.
                listener.onFailure2();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                File targetFile = null;
                Logger.info("文件json: " + response.toString());

                byte[] buf = new byte[2048];
                int len = 0;
                boolean saved = false;
                try {
                    // The stream is taken before the status check, so the finally block also
                    // closes it for a non-2xx response, which then reaches onFailure2 through the
                    // catch.
                    inputStream = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    // OkHttp returns -1 when the length is unknown, which makes every progress
                    // value below negative.
                    long totalSize = response.body().contentLength();
                    File downloadDir = new File(Environment.getExternalStorageDirectory(), WebConfig.SDK_DIR);
                    if (!downloadDir.exists()) {
                        downloadDir.mkdirs();
                    }
                    File fileOutput = new File(downloadDir, dirName);
                    targetFile = new File(fileOutput, fileName);
                    // Checked before the subfolder is created. For example, dirName "../x"
                    // resolves outside SDK and fails here, so nothing is made outside it.
                    if (!isWithin(downloadDir, fileOutput) || !isWithin(downloadDir, targetFile)) {
                        throw new IOException("Invalid download path");
                    }
                    if (!fileOutput.exists()) {
                        fileOutput.mkdirs();
                    }

                    // An existing file with the same name is truncated and overwritten.
                    fileOutputStream = new FileOutputStream(targetFile);

                    long receivedSize = 0;
                    while ((len = inputStream.read(buf)) != -1) {
                        fileOutputStream.write(buf, 0, len);
                        receivedSize += len;
                        // Float percentage truncated to int: after 2048 of 10000 bytes,
                        // 2048/10000*100 = 20.48 gives 20.
                        int progress = (int) (receivedSize * 1.0f / totalSize * 100);
                        listener.onProgress(progress, receivedSize);
                    }
                    fileOutputStream.flush();
                    // Set only after every byte is written and flushed; any exception leaves it
                    // false.
                    saved = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including one thrown by the listener's onProgress, ends up
                    // here. A partly written file is left on disk.
                    listener.onFailure2();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Logger.error(e.getLocalizedMessage());
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Logger.error(e.getLocalizedMessage());
                        }
                    }

                    // Only a fully written file is reported; a failure was already reported above.
                    if (listener != null && saved) {
                        listener.onComplete(targetFile.getPath());
                    }
                }
            }
        });
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
     * test.
     */
    private static boolean isWithin(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The separator stops a sibling sharing the prefix from passing: with base /sdcard/SDK,
        // /sdcard/SDKother/a starts with "/sdcard/SDK" but not "/sdcard/SDK/". An empty dirName
        // gives the base itself, which is accepted.
        return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
    }

    /**
     * Called on OkHttp's background thread; implementations must switch threads themselves before
     * touching views.
     */
    public interface DownloadListener2 {
        void onComplete(String filePath);

        void onFailure2();

        void onProgress(int progress, long byteSentLength);
    }
}
