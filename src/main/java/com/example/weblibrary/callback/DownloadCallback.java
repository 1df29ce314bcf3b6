/*
 * Reports a download's saved file path, its failure, or its progress.
 */
package com.example.weblibrary.callback;

public interface DownloadCallback {
    void onSuccess(String filePath);

    void onFailure();

    void onProgress(int progress, Long byteSentLength);
}
