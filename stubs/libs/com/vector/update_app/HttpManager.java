package com.vector.update_app;

import java.io.File;
import java.util.Map;

/**
 * Stand-in for update-app's HttpManager: the library is not served. The app's own class
 * implements it; the update manager asks the update URL and downloads the new version through it.
 */
public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /**
     * Downloads url to the file fileName in the directory path.
     */
    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {

        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {

        void onProgress(float progress, long total);

        void onBefore();

        void onResponse(File file);

        void onError(String error);
    }
}
