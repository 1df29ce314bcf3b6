/*
 * Decides how the WebView handles navigation and SSL errors. Any page with a certificate error is
 * not loaded. Download-page links load in place only once storage permission is held. Every other
 * link opens in a new KFWebViewActivity started from the current top activity.
 */
package com.example.weblibrary.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.weblibrary.Activity.KFWebViewActivity;
import com.example.weblibrary.util.ActivityStack;
import com.example.weblibrary.util.PermissionUtils2;

public class WebClient extends WebViewClient {

    private Context context;

    public WebClient(Context context) {
        this.context = context;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load, so pages with an invalid certificate never display.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Returning true keeps this WebView from loading the URL. The super call returns
        // WebViewClient's default of false, which lets the page load here.
        if (url.contains("53kf.com/down_file.php")) {

            if(PermissionUtils2.checkPermission(context)) {
                return super.shouldOverrideUrlLoading(view, url);
            }else {
                // Without permission the navigation is dropped. If the context is an Activity,
                // checkPermission has already asked for storage access, so the user must tap the
                // link again.
                return true;
            }

        }else {
            // If no activity is on the stack the link is silently dropped, because true is still
            // returned.
            Activity topActivity = ActivityStack.getTopActivity();
            if (topActivity != null){
                Intent intent = new Intent(topActivity, KFWebViewActivity.class);
                intent.putExtra("url",url);
                topActivity.startActivity(intent);
            }
            return true;
        }

    }
}
