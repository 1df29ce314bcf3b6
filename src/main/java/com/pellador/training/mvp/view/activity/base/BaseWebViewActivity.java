/*
 * Base class for activities that show a web page. A subclass passes its WebView to setupWebView,
 * which enables JavaScript, installs a plain WebViewClient and stores the view. loadUrl then loads
 * pages into that stored view, so setupWebView must run before loadUrl.
 */
package com.pellador.training.mvp.view.activity.base;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 显示网页的Activity的基类
 * 子类加载自己的布局后把其中的WebView交给setupWebView，再用loadUrl打开页面
 */
public abstract class BaseWebViewActivity extends AppCompatActivity {
    /**
     * setupWebView设置的WebView
     */
    private WebView webView;

    /**
     * 开启JavaScript，并让页面内的链接在此WebView中打开
     *
     * @param webView 子类布局中的WebView
     */
    protected void setupWebView(WebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * 在setupWebView设置的WebView中打开url
     */
    protected void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
