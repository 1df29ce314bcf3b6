/*
 * Opens a screen whose WebView from the smtt SDK shows a PDF through the pdf.js viewer bundled in
 * the app's assets. The PDF's address goes to the viewer as its file query parameter.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pellador.training.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class ShowFileWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_file_web_view);
        WebView webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        //开启JavaScript支持
        settings.setJavaScriptEnabled(true);

        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowContentAccess(true);  // 是否可访问Content Provider的资源
        settings.setAllowFileAccess(true);     // 是否可访问本地文件
        // 是否允许通过file url加载的Javascript读取本地文件
        settings.setAllowFileAccessFromFileURLs(true);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
        settings.setAllowUniversalAccessFromFileURLs(true);
        // 支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // 显示原生的缩放控件
        settings.setDisplayZoomControls(true);

        webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=https://storage.example/test/video/teaching/course/79/Lvxc%E8%AF%BE%E4%BB%B6PDF%E6%96%87%E4%BB%B61.pdf");
        // The prefix comes from a string resource and the PDF address is appended as it is. This
        // load starts after the one above in the same WebView and replaces it.
        webView.loadUrl(getString(R.string.pdf_page_url)+"https://storage.example/test/video/teaching/course/266/pldi-09.pdf");
    }
}
