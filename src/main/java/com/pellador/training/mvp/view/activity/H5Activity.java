/*
 * Shows a web page in a WebView that the base class sets up, and closes the screen when the back
 * icon is tapped.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.base.BaseWebViewActivity;

public class H5Activity extends BaseWebViewActivity {
    private WebView webView3;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        webView3 = findViewById(R.id.web_view);
        backButton = findViewById(R.id.web_view_back);
        setupWebView(webView3);
        // The query puts the user's phone number after id and ends it with =1, or with =2 when the
        // application reports the H5 type.
        if (!PelladorApplication.getInstance().isH5Type())
            loadUrl("https://www.company.example/static/html/appFourClass.html?id=" + PelladorApplication.getInstance().getPhone() + "=1");
        else {
            loadUrl("https://www.company.example/static/html/appFourClass.html?id=" + PelladorApplication.getInstance().getPhone() + "=2");

        }
        // Tapping back finishes the activity instead of moving back through the page history.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5Activity.this.finish();
            }
        });

    }
}
