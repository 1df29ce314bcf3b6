/*
 * Singleton that builds a guest-login request from WebConfig and passes it to HttpUtils, which
 * posts it on a background thread and reports the reply through the caller's LoginCallback.
 */
package com.example.weblibrary.Net;

import com.example.weblibrary.config.WebConfig;

public class GuestLoginManager {
    private static volatile GuestLoginManager instance;

    private HttpUtils httpUtils = new HttpUtils();

    private GuestLoginManager() {
    }

    public static GuestLoginManager getInstance() {
        if (instance == null) {
            synchronized (GuestLoginManager.class) {
                if (instance == null) {
                    instance = new GuestLoginManager();
                }
            }
        }

        return instance;
    }

    public void guestLogin(LoginCallback callback) {

        String json;
        // type is 1 when no visitorId is stored (null or empty) and 0 otherwise; arg is the push
        // device id in both cases.
        if (WebConfig.visitorId == null || WebConfig.visitorId.isEmpty()) {
            json = "action=SdkGuestLgn&app_key=YOUR_APP_KEY&type=1&arg=" + WebConfig.pushDeviceId;
        } else {
            json = "action=SdkGuestLgn&app_key=YOUR_APP_KEY&type=0&arg=" + WebConfig.pushDeviceId;
        }

        httpUtils.postJson(json, callback);
    }
}
