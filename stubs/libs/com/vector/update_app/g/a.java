package com.vector.update_app.g;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for update-app's AppUpdateUtils (short name a): the library is not served; only the
 * members the app calls.
 */
public class a {

    /**
     * getVersionName: the app's version name, or "" when it cannot be read.
     */
    public static String p(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
