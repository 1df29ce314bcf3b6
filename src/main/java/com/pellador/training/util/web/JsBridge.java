/*
 * Exposes three methods to WebView JavaScript. writeData stores a string under the key "js" and
 * giveInformation reads it back, or "" if nothing was written. openAndroid only shows a fixed
 * toast. The arguments of giveInformation and openAndroid are not used.
 */
package com.pellador.training.util.web;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class JsBridge {
    private Context context;

    private PreferenceStore preferences;

    public JsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String giveInformation(String userName) {
         preferences = PreferenceStore.getInstance(context);
         String js = preferences.getString2("js");
         return js;
    }

    @JavascriptInterface
    public void openAndroid(String message) {
        Toast.makeText(context, "点击了返回按钮", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void writeData(String message) {
         preferences = PreferenceStore.getInstance(context);
         preferences.putString2("js",message);
    }
}
