/*
 * Shows the sign-up web page in a WebView. onCreate sets the layout, passes the web view to the
 * base class's setupWebView and loads the sign-up page. The address carries the app's stored phone
 * value and ends in "=1" or "=2" depending on isH5Type. The back icon closes the screen.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.view.activity.base.BaseWebViewActivity;

public class SignUpH5Activity extends BaseWebViewActivity {
    private WebView webView4;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_h5);
        webView4 = findViewById(R.id.web_view);
        backButton = findViewById(R.id.web_view_back);
        setupWebView(webView4);
        // When isH5Type is false the address ends "=1", otherwise "=2". A stored phone value P
        // gives "...appSignUp.html?id=P=1" in the first case.
        if (!PelladorApplication.getInstance().isH5Type()) {
            loadUrl("https://www.signup-portal.example/static/html/appSignUp.html?id=" + PelladorApplication.getInstance().getPhone() + "=1");
        } else {
            loadUrl("https://www.signup-portal.example/static/html/appSignUp.html?id=" + PelladorApplication.getInstance().getPhone() + "=2");
        }
        // The back icon ends the activity directly and does not step back through the web page's
        // history.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
