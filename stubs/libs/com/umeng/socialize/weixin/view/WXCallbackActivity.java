package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Umeng share's WXCallbackActivity: the library is not served; only the members the
 * app calls. The stand-in sign-in and share never go through WeChat, so there is no callback to
 * hand on: the activity closes as soon as it opens.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
