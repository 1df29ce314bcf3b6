/*
 * Opens one H5 page in a WebView and picks its query string from the launching Intent. The view is
 * prepared by setupWebView before the single loadUrl call. notification_id is checked first, so it
 * wins when both extras are present. The back image only finishes the activity.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.pellador.training.R;
import com.pellador.training.mvp.view.activity.base.BaseWebViewActivity;

/**
 * 文章或公告页：打开H5文章页，"essay_id"为文章，"notification_id"为系统通知；两者都没有时打开文章页本身
 */
public class ArticleWebView extends BaseWebViewActivity {
    private static final String ARTICLE_URL = "https://www.company.example/static/html/appArticle.html";

    private WebView webView;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_web_view);
        webView = findViewById(R.id.web_view);
        backButton = findViewById(R.id.web_view_back);
        // setupWebView runs before any loadUrl, so the chosen URL goes to an already prepared
        // view.
        setupWebView(webView);
        String essayId = getIntent().getStringExtra("essay_id");
        if (getIntent().hasExtra("notification_id")) {
            // The id is read as an int with 0 as the fallback; for notification_id 12 the URL ends
            // in ?notification_id=12.
            loadUrl(ARTICLE_URL + "?notification_id=" + getIntent().getIntExtra("notification_id", 0));
        } else if (!TextUtils.isEmpty(essayId)) {
            // An empty essay_id counts as absent through TextUtils.isEmpty; otherwise it is
            // appended as it stands, so essay_id 7 gives ?essay_id=7.
            loadUrl(ARTICLE_URL + "?essay_id=" + essayId);
        } else {
            loadUrl(ARTICLE_URL);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
