/*
 * Shows a PDF from a path passed in the arguments by opening the bundled pdf.js viewer page in a
 * WebView, with the path and the application's phone value as query parameters. newInstance stores
 * the path. initViews shows either the web view or the empty view depending on whether the path is
 * empty, then loads the viewer in every case. The remaining lifecycle overrides only log.
 */
package com.pellador.training.mvp.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.example.weblibrary.util.Logger;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class ShowPdfFragment extends BaseMvpFragment {

    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * empty view
     */
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    private static final String PDF_KEY = "PDF";
    private static final String TAG = "ShowPdfFragment";
    /**
     * Starts empty, so the loaded URL carries an empty file parameter rather than the text "null"
     * when no path is given.
     */
    private String pdfUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_file_web_view;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initViews() {
        Log.d(TAG, "[ShowPdf initViews]");
        if (getArguments() != null) {
            String path = getArguments().getString(PDF_KEY);

            Logger.log("[接受的PDF-PPT URL ] = " + path);
            // When there are no arguments, neither branch runs and both views keep the visibility
            // from the layout.
            if (!TextUtils.isEmpty(path)) {
                pdfUrl = path;
                mWebView.setVisibility(View.VISIBLE);
                mLlEmpty.setVisibility(View.GONE);
            }else {
                mWebView.setVisibility(View.GONE);
                mLlEmpty.setVisibility(View.VISIBLE);
            }
        }
            // Runs whether or not a path arrived, so the viewer page loads even while the empty
            // view is shown.
            WebSettings webSettings = mWebView.getSettings();
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setBuiltInZoomControls(true); //启用内置缩放装置
            mWebView.getSettings().setDisplayZoomControls(true); //显示放大缩小按钮

            // 调用JS方法.安卓版本大于17,加上注解 @JavascriptInterface
            webSettings.setJavaScriptEnabled(true);

            // 允许使用插件
            webSettings.setPluginState(WebSettings.PluginState.ON);

            // 允许访问文件
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);

            String phone = PelladorApplication.getInstance().getPhone();
            // Uri.encode escapes the path so its own "?", "&" and "/" stay inside the file
            // parameter and do not split the viewer's query string.
            mWebView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(pdfUrl)+"&phone="+Uri.encode(phone));


    }

    @Override
    protected void initData() {
        Log.d(TAG, "[ShowPdf initEvent]");
    }

    @Override
    protected void initListeners() {
        Log.d(TAG, "[ShowPdf initData]");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "[ShowPdf onResume]");
    }

    /**
     * The path is kept only in the arguments under PDF_KEY, which initViews reads back.
     */
    public static ShowPdfFragment newInstance(String path) {
        Bundle args = new Bundle();
        args.putString(PDF_KEY, path);
        ShowPdfFragment showPdfFragment = new ShowPdfFragment();
        showPdfFragment.setArguments(args);
        return showPdfFragment;
    }

}
