/*
 * Routes the WebView's file-chooser requests to a Delegate and stops JavaScript alert dialogs from
 * appearing. The three public chooseFile methods all call onFileResult. Only the accept type
 * reaches the delegate, and chooseFile passes an empty string.
 */
package com.example.weblibrary.client;

import android.net.Uri;
import android.os.Build;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

public class ChromeClient extends WebChromeClient {

    private Delegate delegate;

    public ChromeClient(Delegate delegate) {
        this.delegate = delegate;
    }

    public void chooseFile(ValueCallback<Uri> uploadMsg) {
        delegate.onFileResult(uploadMsg, "");
    }

    public void chooseFileWithType(ValueCallback<Uri> uploadMsg, String acceptType) {
        delegate.onFileResult(uploadMsg, acceptType);
    }

    public void chooseFileWithCapture(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        delegate.onFileResult(uploadMsg, acceptType);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        result.cancel();
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        // The delegate's return value goes straight back to WebView. Under the WebChromeClient
        // contract, returning true obliges the delegate to invoke filePathCallback later, with
        // null if the user cancels.
        return delegate.showFileChooser(webView, filePathCallback, fileChooserParams);
    }

    public interface Delegate {
        /**
         * 5.0 以上调用
         */
        boolean showFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);

        void onFileResult(ValueCallback<Uri> uploadMsg, String acceptType);
    }
}
