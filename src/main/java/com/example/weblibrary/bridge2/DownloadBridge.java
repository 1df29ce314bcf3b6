/*
 * Forwards the progress, completion and failure events of a single FileDownloader run to a
 * DownloadCallback. The downloader is created once per bridge, and each startDownload call
 * registers a fresh inner listener for that run.
 */
package com.example.weblibrary.bridge2;

import com.example.weblibrary.callback.DownloadCallback;
import com.example.weblibrary.download.FileDownloader;

public class DownloadBridge {
    private DownloadCallback listener;
    private FileDownloader downloader;

    public DownloadBridge(DownloadCallback listener) {
        this.listener = listener;
        downloader = new FileDownloader();
    }

    public void startDownload(String url, String filePath, String fileName) {
        // Each event checks the listener for null, so a bridge built with a null callback still
        // downloads but reports nothing. onComplete is reported as onSuccess and onFailure2 as
        // onFailure.
        downloader.downloadFile(url, filePath, fileName, new FileDownloader.DownloadListener2() {
            @Override
            public void onProgress(int progress, long length) {
                if (listener != null) {
                    listener.onProgress(progress, length);
                }
            }

            @Override
            public void onComplete(String filePath) {
                if (listener != null) {
                    listener.onSuccess(filePath);
                }
            }

            @Override
            public void onFailure2() {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }
}
