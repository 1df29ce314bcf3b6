package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for Umeng share's UMShareAPI: the library is not served; only the members the app
 * calls. A sign-in service: no platform app is asked. getPlatformInfo completes, on the main
 * thread, with a local test identity of the platform: the uid is the system property
 * umeng.test.uid when set, else a fixed value per platform. deleteOauth completes with no data.
 */
public class UMShareAPI {

    private static final int ACTION_DELETE = 1;

    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String uid = System.getProperty("umeng.test.uid", "local_" + platform.name().toLowerCase(Locale.ROOT));
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("openid", uid);
        data.put("unionid", uid);
        data.put("name", uid);
        data.put("iconurl", "");
        complete(platform, ACTION_GET_PROFILE, data, listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, ACTION_DELETE, new HashMap<String, String>(), listener);
    }

    /**
     * No platform app was opened, so no result comes back here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    private void complete(final SHARE_MEDIA platform, final int action, final Map<String, String> data,
                          final UMAuthListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, action, data);
            }
        });
    }
}
