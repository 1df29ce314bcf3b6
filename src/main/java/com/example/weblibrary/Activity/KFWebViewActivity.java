/*
 * Hosts a WebView in one of two modes chosen from the "url" extra: with no url it borrows the
 * shared chat WebView from WebConfig.webView, and with a url it creates a fresh WebView that loads
 * that address. Both modes get the same ChromeClient, whose file-chooser requests are answered in
 * onActivityResult, and a download listener that hands files to DownloadBridge. The chatPage flag
 * set in onCreate steers the lifecycle methods. The chat page tells the page when it becomes
 * visible or hidden and is only detached on destroy, while the url page is destroyed and lets back
 * walk its history.
 */
package com.example.weblibrary.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.example.weblibrary.bridge2.DownloadBridge;
import com.example.weblibrary.callback.DownloadCallback;
import com.example.weblibrary.callback.SessionCallback;
import com.example.weblibrary.client.ChromeClient;
import com.example.weblibrary.client.WebClient;
import com.example.weblibrary.config.WebConfig;
import com.example.weblibrary.controller.ChatController;
import com.example.weblibrary.util.ActivityStack;
import com.example.weblibrary.util.ImageUtils;
import com.example.weblibrary.util.Logger;

import java.io.File;

/**
 * 客服会话页：没有"url"时显示会话页面(WebConfig.webView中的m_sdk.html)，有"url"时打开该链接。
 * 页面选文件时打开图库，页面里的下载交给DownloadBridge
 */
public class KFWebViewActivity extends Activity implements ChromeClient.Delegate {

    /**
     * Request code for the image picker; onActivityResult returns early for any other code.
     */
    private static final int REQUEST_FILE_CHOOSER = 1;

    private WebView webView;

    /**
     * 显示的是会话页面
     */
    private boolean chatPage;

    /**
     * Pending callbacks for the single-Uri chooser path and the array path; onActivityResult
     * answers the array one first if it is set, otherwise this one, and clears the one it
     * answered.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
        String url = getIntent().getStringExtra("url");
        // A missing extra and an empty string both count as the chat page.
        chatPage = TextUtils.isEmpty(url);
        if (chatPage) {
            webView = WebConfig.webView;
            if (webView == null) {
                // 会话页面由ChatController打开会话时加载
                finish();
                return;
            }
            // A View can have only one parent, so the shared WebView is detached from wherever it
            // was last shown before setContentView adds it here.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
        } else {
            webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebClient(this));
            webView.loadUrl(url);
        }
        // The ChromeClient holds this activity, which is why onDestroy clears it from the shared
        // chat view that outlives the activity.
        webView.setWebChromeClient(new ChromeClient(this));
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // guessFileName builds the name from the URL, the Content-Disposition header and
                // the MIME type.
                download(url, URLUtil.guessFileName(url, contentDisposition, mimetype));
            }
        });
        setContentView(webView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WebConfig.loaded keeps the script from running before the chat page has finished
        // loading.
        if (chatPage && WebConfig.loaded) {
            // 页面可见时清空未读数
            webView.loadUrl("javascript:sdkSocket.setVisible(true)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // webView can be null here when onCreate finished early because no shared chat view
        // existed yet.
        if (chatPage && webView != null && WebConfig.loaded) {
            webView.loadUrl("javascript:sdkSocket.setVisible(false)");
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from ActivityStack before the view cleanup below.
        ActivityStack.getInstance().finishActivity(this);
        if (webView != null) {
            // The shared chat view is detached and stripped of this activity's listeners but not
            // destroyed, so it keeps running for the next open; the host then hears onFinish
            // through its SessionCallback.
            if (chatPage) {
                // 会话页面留在后台继续收消息
                webView.setWebChromeClient(null);
                webView.setDownloadListener(null);
                if (webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                SessionCallback sessionCallback = ChatController.getInstance().getSessionCallback();
                if (sessionCallback != null) {
                    sessionCallback.onFinish();
                }
            } else {
                // Only the url-mode WebView belongs to this activity alone, so only it is
                // destroyed.
                webView.destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // In chat mode back always leaves the activity; in url mode it first steps back through
        // the page history.
        if (!chatPage && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 下载到 外部存储/SDK/FileRecvive/文件名
     */
    private void download(String url, String fileName) {
        // showToast switches to the UI thread, so these callbacks can be delivered on any thread.
        new DownloadBridge(new DownloadCallback() {
            @Override
            public void onSuccess(final String filePath) {
                showToast("文件已保存到" + filePath);
            }

            @Override
            public void onFailure() {
                showToast("文件下载失败");
            }

            @Override
            public void onProgress(int progress, Long byteSentLength) {
                Logger.info("download progress: " + progress);
            }
        }).startDownload(url, WebConfig.FILE_RECEIVE_DIR, fileName);
    }

    private void showToast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(KFWebViewActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean showFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true tells the WebView that this activity takes the callback and will answer
        // it later, which onActivityResult does.
        filePathCallbacks = filePathCallback;
        startActivityForResult(ImageUtils.createImagePickerIntent(), REQUEST_FILE_CHOOSER);
        return true;
    }

    @Override
    public void onFileResult(ValueCallback<Uri> uploadMsg, String acceptType) {
        // Same picker for the older path, which hands over a single-Uri callback.
        filePathCallback = uploadMsg;
        startActivityForResult(ImageUtils.createImagePickerIntent(), REQUEST_FILE_CHOOSER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FILE_CHOOSER) {
            return;
        }
        // 取消或取不到文件时回传null，页面才能再次选择
        Uri result = null;
        if (resultCode == RESULT_OK && data != null) {
            // A real path from ImageUtils is used when that file exists; otherwise the Uri the
            // picker returned is passed on as it is. For example, a picked gallery image whose
            // path resolves to an existing file becomes a file: Uri, and one with no usable path
            // stays as its content: Uri.
            String path = ImageUtils.getSelectedImagePath(this, null, data);
            result = path != null && new File(path).exists() ? Uri.fromFile(new File(path)) : data.getData();
        }
        if (filePathCallbacks != null) {
            // A cancelled pick gives the array callback null rather than an empty array.
            filePathCallbacks.onReceiveValue(result == null ? null : new Uri[]{result});
            filePathCallbacks = null;
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }
}
