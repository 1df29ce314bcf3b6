package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.vector.update_app.listener.ExceptionHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for update-app's UpdateAppManager (short name c_2, its Builder e_2): the library is not
 * served; only the members the app calls. update() asks the update URL through the app's
 * HttpManager, with the app's version as the "version" parameter, and reads the JSON reply:
 * update ("Yes" when there is a newer version), new_version, apk_file_url, update_log,
 * target_size and constraint (the update may not be put off). When an update is offered it shows
 * a dialog with the log; agreeing downloads the file through the HttpManager into the app's
 * cache. A failed request, reply or download goes to the exception handler.
 */
public class c_2 {

    private final Activity activity;

    private final HttpManager httpManager;

    private final String updateUrl;

    private final int themeColor;

    private final boolean post;

    private final ExceptionHandler exceptionHandler;

    private c_2(e_2 builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        themeColor = builder.themeColor;
        post = builder.post;
        exceptionHandler = builder.exceptionHandler;
    }

    /**
     * update
     */
    public void l() {
        Map<String, String> params = new HashMap<>();
        params.put("version", com.vector.update_app.g.a.p(activity));
        HttpManager.Callback callback = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                try {
                    final JSONObject json = new JSONObject(result);
                    com.vector.update_app.g.e_2.a = "Yes".equalsIgnoreCase(json.optString("update"));
                    if (com.vector.update_app.g.e_2.a) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showUpdateDialog(json);
                            }
                        });
                    }
                } catch (JSONException e) {
                    fail(e);
                }
            }

            @Override
            public void onError(String error) {
                fail(new Exception(error));
            }
        };
        if (post) {
            httpManager.asyncPost(updateUrl, params, callback);
        } else {
            httpManager.asyncGet(updateUrl, params, callback);
        }
    }

    private void showUpdateDialog(JSONObject json) {
        final String apkUrl = json.optString("apk_file_url");
        boolean constraint = json.optBoolean("constraint");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + json.optString("new_version") + "版本？")
                .setMessage("新版本大小：" + json.optString("target_size") + "\n\n" + json.optString("update_log"))
                .setCancelable(!constraint)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(apkUrl);
                    }
                });
        if (!constraint) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        if (themeColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
        }
    }

    private void download(String apkUrl) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        String fileName = apkUrl.substring(apkUrl.lastIndexOf('/') + 1);
        httpManager.download(apkUrl, dir.getAbsolutePath(), fileName, new HttpManager.FileCallback() {
            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onBefore() {
            }

            @Override
            public void onResponse(final File file) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "下载完成：" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onError(String error) {
                fail(new Exception(error));
            }
        });
    }

    private void fail(Exception e) {
        if (exceptionHandler != null) {
            exceptionHandler.onException(e);
        }
    }

    /**
     * Stand-in for UpdateAppManager.Builder (short name e_2).
     */
    public static class e_2 {

        private Activity activity;

        private HttpManager httpManager;

        private String updateUrl;

        private int themeColor;

        private boolean post;

        private ExceptionHandler exceptionHandler;

        /**
         * setThemeColor: colour of the dialog's update button.
         */
        public e_2 B(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        /**
         * setActivity
         */
        public e_2 t(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * setUpdateUrl
         */
        public e_2 E(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /**
         * handleException
         */
        public e_2 l(ExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        /**
         * setPost: ask the update URL with POST instead of GET (likely; the name cannot be told).
         */
        public e_2 z(boolean post) {
            this.post = post;
            return this;
        }

        /**
         * setHttpManager
         */
        public e_2 v(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        /**
         * build
         */
        public c_2 a() {
            return new c_2(this);
        }
    }
}
