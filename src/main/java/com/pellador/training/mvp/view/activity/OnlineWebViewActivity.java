/*
 * Hosts a WebView that loads a fixed chat page and answers the page's upload requests with a
 * gallery image, a camera photo or a picked file. Upload requests arrive through the ChromeClient
 * delegate methods showFileChooser and onFileResult. These store the page's callback in
 * filePathCallbacks (array form) or filePathCallback (single form). showChooserDialog then checks
 * permissions and starts a picker or the camera, and onActivityResult reads the returned Intent
 * and passes a Uri, or null, to whichever callback is pending. clearFileCallbacks answers null on
 * cancel or error so the page is not left waiting. Links to the chat page's host stay in the
 * WebView; other links go to the system as ACTION_VIEW intents.
 */
package com.pellador.training.mvp.view.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.pellador.training.R;
import com.example.weblibrary.client.ChromeClient;
import com.pellador.training.util.system.ImageUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.util.system.PermissionUtils;
import com.example.weblibrary.util.FilePathUtils;
import com.pellador.training.util.web.JsBridge;
import com.pellador.training.util.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OnlineWebViewActivity extends AppCompatActivity implements ChromeClient.Delegate {

    /**
     * Used as the request code for the gallery pick started from the dialog's first item, not for
     * the camera.
     */
    private static final int REQUEST_CAMERA = 0;
    /* 选择文件 */
    private static final int PICKFILE_REQUEST_CODE = 1;

    /**
     * Request code for the camera capture. If the camera returns no data, cameraImageUri is the
     * answer.
     */
    private static final int REQUEST_FILE_CHOOSER = 2;

    /**
     * Passed to PermissionUtils when asking for the storage and camera permissions.
     */
    private static final int REQUEST_PERMISSION = 101;

    private String serviceUrl = "https://tb.53kf.com/code/app/YOUR_APP_ID/1?device=android&header=none";
    /**
     * Loaded when the activity starts, and also the reference for isImPage: only URLs on this
     * URL's host stay inside the WebView.
     */
    private String imUrl = "https://YOUR_TENANT_ID.kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID";

    private WebView webView;
    private ImageView onlineBackButton;
    private LinearLayout llRoot;
    /**
     * Single-Uri callback set by onFileResult; filePathCallbacks below is the array form set by
     * showFileChooser. The page waits until onReceiveValue is called on whichever one is pending.
     */
    private ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * The gallery pick intent, kept so ImageUtils.getPathFromResult can read the result against
     * the intent that started it.
     */
    private Intent pendingCameraIntent;
    /**
     * Where the camera is told to write the photo. It is set just before the camera starts and is
     * the answer when the result Intent carries no data.
     */
    private Uri cameraImageUri;

    /**
     * Cancelling the dialog starts no activity, so no result would come back to answer the page's
     * callback; clearing it here ends the request.
     */
    private class DialogCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            clearFileCallbacks();
        }
    }

    /**
     * Builds the Uri array for a camera result. With no Intent, or one with neither a data string
     * nor ClipData, the answer is a one-element array holding cameraImageUri, because the camera
     * wrote straight to that file. Otherwise ClipData yields one Uri per item, and a data string,
     * when present, replaces that with a single Uri; for example, two clip items and no data
     * string give a two-element array. A result other than OK passes null. The callback is cleared
     * after it is answered so it is not called twice.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onFileChooserResult(int requestCode, int resultCode, Intent data) {
        Logger.e("onActivityResultAboveL");
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallbacks != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (data == null || (data.getDataString() == null && data.getClipData() == null)) {
                    results = new Uri[1];
                    results[0] = cameraImageUri;
                } else {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            filePathCallbacks.onReceiveValue(results);
            filePathCallbacks = null;
        }
    }

    private void requestPermissions() {
        // Runtime permission requests exist only from Android 6 (M) on; earlier versions grant
        // permissions at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            permissions.add("android.permission.CAMERA");
            PermissionUtils.requestPermissions(this, REQUEST_PERMISSION, permissions);
        }
    }

    /**
     * Compares hosts without regard to case. A URL with no host, such as a mailto link, has a null
     * host and never matches.
     */
    private boolean isImPage(Uri uri) {
        String imHost = Uri.parse(imUrl).getHost();
        return imHost != null && imHost.equalsIgnoreCase(uri.getHost());
    }

    /**
     * Answering null lets the page start another upload. Only one callback is answered per call,
     * and the single form takes precedence over the array form.
     */
    private void clearFileCallbacks() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        } else if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean showFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Stored before any dialog or picker opens so the result handlers can find it.
        filePathCallbacks = filePathCallback;
        // Single-file mode asks whether to use the gallery or the camera; multiple mode goes
        // straight to a generic picker accepting any MIME type. Other modes start nothing.
        if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN) {
            showChooserDialog();
        } else if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, PICKFILE_REQUEST_CODE);
        }
        // Returning true tells WebView that this activity handles the request and will call the
        // callback.
        return true;
    }

    @Override
    public void onFileResult(ValueCallback<Uri> filePathCallback, String acceptType) {
        // The single-Uri form of the request uses the same gallery or camera dialog.
        this.filePathCallback = filePathCallback;
        showChooserDialog();
    }

    public void showChooserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new DialogCancelListener());
        builder.setTitle("请选择操作");
        String[] items = {"相册", "拍照"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 is the album and item 1 is the camera, in the order of items above.
                if (which == 0) {
                    // Without storage read access on a device with runtime permissions, the
                    // request is answered null at once and the permissions are requested, so the
                    // user has to start the upload again after granting them.
                    if (PermissionUtils.needsRuntimePermission() &&
                            !PermissionUtils.hasPermission(OnlineWebViewActivity.this, "android.permission.READ_EXTERNAL_STORAGE")
                    ) {
                        Toast.makeText(OnlineWebViewActivity.this, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                        clearFileCallbacks();
                        requestPermissions();
                        return;
                    }
                    //选择相册
                    try {
                        // Also stored in the field so that getPathFromResult can use it; the
                        // result comes back under REQUEST_CAMERA.
                        pendingCameraIntent = ImageUtils.createPickImageIntent();
                        startActivityForResult(pendingCameraIntent, REQUEST_CAMERA);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(OnlineWebViewActivity.this, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                        clearFileCallbacks();
                    }
                } else {
                    // 选择拍照
                    if (PermissionUtils.needsRuntimePermission()) {
                        if (!PermissionUtils.hasPermission(OnlineWebViewActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            Toast.makeText(OnlineWebViewActivity.this, "请去\"设置\"中开启本应用的" + "图片媒体访问权限", Toast.LENGTH_SHORT).show();
                            clearFileCallbacks();
                            requestPermissions();
                            return;
                        }
                        if (!PermissionUtils.hasPermission(OnlineWebViewActivity.this, "android.permission.CAMERA")) {
                            Toast.makeText(OnlineWebViewActivity.this, "请去\"设置\"中开启本应用的相机权限", Toast.LENGTH_SHORT).show();
                            clearFileCallbacks();
                            requestPermissions();
                            return;
                        }
                    }
                    try {
                        // The photo is named after the current time in milliseconds, so successive
                        // photos do not overwrite each other.
                        long timeMillis = System.currentTimeMillis();
                        File imagePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + timeMillis + ".jpg");
                        cameraImageUri = Uri.fromFile(imagePath);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cameraImageUri = FileProvider.getUriForFile(OnlineWebViewActivity.this, "com.pellador.training.dev.fileprovider", imagePath);
                        }
                        // The camera result comes back under REQUEST_FILE_CHOOSER.
                        ImageUtils.startCamera(OnlineWebViewActivity.this, cameraImageUri, REQUEST_FILE_CHOOSER);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(OnlineWebViewActivity.this, "请去\"设置\"中开启本应用的相机和图片媒体访问权限", Toast.LENGTH_SHORT).show();
                        clearFileCallbacks();
                    }
                }
            }

        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.e("onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed activity answers null to whichever callbacks are set.
        if (resultCode != RESULT_OK) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            if (filePathCallbacks != null) {
                filePathCallbacks.onReceiveValue(null);
            }
        } else {
            switch (requestCode) {
                case PICKFILE_REQUEST_CODE:
                    try {
                        if (data.getData() != null) {
                            String str = data.getData().getPath();
                            Logger.e("文件地址1: " + str);
                            str = FilePathUtils.getPathFromUri(this, data.getData());
                            if (str == null) {
                                Toast.makeText(this, "获取文件失败", Toast.LENGTH_SHORT).show();
                                filePathCallbacks.onReceiveValue(null);
                                return;
                            } else {
                                Logger.e("文件地址2: " + str);
                                Uri uri = Uri.fromFile(new File(str));
                                filePathCallbacks.onReceiveValue(new Uri[]{uri});
                            }
                        }
                    } catch (Exception e) {
                        Uri uri = Uri.fromFile(new File(data.getData().getPath()));
                        filePathCallbacks.onReceiveValue(new Uri[]{uri});
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_CAMERA:
                    try {
                        // Both branches do the same work and differ only in the callback form: the
                        // single Uri below Lollipop, the array form from Lollipop on.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            if (filePathCallback == null) {
                                return;
                            }
                            String str = data.getData().getPath();
                            Logger.e("图片文件地址1: " + str);
                            str = ImageUtils.getPathFromResult(this, pendingCameraIntent, data);
                            Logger.e("图片文件地址2: " + str);
                            // Only a non-empty path to an existing file is passed on; anything
                            // else answers null.
                            if (!TextUtils.isEmpty(str) && new File(str).exists()) {
                                Uri uri = Uri.fromFile(new File(str));
                                filePathCallback.onReceiveValue(uri);
                            } else {
                                filePathCallback.onReceiveValue(null);
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (filePathCallbacks == null) {
                                return;
                            }
                            String str = data.getData().getPath();
                            Logger.e("图片文件地址1: " + str);
                            str = ImageUtils.getPathFromResult(this, pendingCameraIntent, data);
                            Logger.e("图片文件地址2: " + str);
                            if (!TextUtils.isEmpty(str) && new File(str).exists()) {
                                Uri uri = Uri.fromFile(new File(str));
                                filePathCallbacks.onReceiveValue(new Uri[]{uri});
                            } else {
                                filePathCallbacks.onReceiveValue(null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        clearFileCallbacks();
                    }
                    break;
                case REQUEST_FILE_CHOOSER:
                    if (filePathCallbacks != null || filePathCallback != null) {
                        // Defaults to the photo file and switches to the Intent's own data Uri if
                        // the camera returned one. Only the single-form callback uses this value;
                        // the array form is built by onFileChooserResult.
                        Uri result = cameraImageUri;
                        if (data != null && data.getData() != null && resultCode == RESULT_OK) {
                            result = data.getData();
                        }
                        if (filePathCallbacks != null) {
                            onFileChooserResult(requestCode, resultCode, data);
                        } else if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(result);
                            filePathCallback = null;
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_web_view);
        llRoot = findViewById(R.id.ll_root);
        webView = findViewById(R.id.web_view);
        onlineBackButton = findViewById(R.id.online_back);
        StatusBarUtils.setStatusBarColor(this, false, true, R.color.transparent);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for page scripts to call the JsBridge added below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources that the strict
            // default on Lollipop and later would block.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        // Resources are fetched from the network rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);

        /*设置编码格式*/
        webSettings.setDefaultTextEncodingName("utf-8");
        // Exposes JsBridge to page scripts as the global object named Android.
        webView.addJavascriptInterface(new JsBridge(this), "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.e("onPageFinished");
                TextUtils.isEmpty(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.e("onPageStarted");
                //加载页面时显示页面
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                Logger.e("onReceivedError");
                //加载页面错误不显示页面
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Only a main-frame failure hides the WebView; a failed image or script leaves
                    // the page visible.
                    if (request.isForMainFrame()) {
                        OnlineWebViewActivity.this.webView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                Logger.e("onReceivedSslError");
                // Any certificate error cancels the load instead of proceeding with it.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e("shouldOverrideUrlLoading: " + url);
                // Links on the chat page's host load in this WebView. Anything else, whether
                // another http site or a scheme such as tel:, is offered to other apps through
                // ACTION_VIEW; if no app can open it, the exception is swallowed and the link does
                // nothing.
                if (url.startsWith("http") && isImPage(Uri.parse(url))) {
                    view.loadUrl(url);
                    return false;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        });

        webView.loadUrl(imUrl);

        // Passes this activity to ChromeClient, whose Delegate interface showFileChooser and
        // onFileResult implement.
        webView.setWebChromeClient(new ChromeClient(this));

        onlineBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the activity directly without going back through the WebView's page
                // history.
                finish();
            }
        });
    }

}
