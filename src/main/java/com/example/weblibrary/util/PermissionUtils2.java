/*
 * Static helpers for runtime permissions. They find which permissions are denied, request only
 * those, and gate file downloads on storage access. Requests happen only from Android M onwards.
 * On older versions every permission counts as granted. checkPermission combines PermissionChecker
 * with requestPermissions, and the user's answer arrives through the Activity's
 * onRequestPermissionsResult with request code 100.
 */
package com.example.weblibrary.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtils2 {

    @TargetApi(Build.VERSION_CODES.M)
    public final static List<String> getDeniedPermissions(Activity activity, List<String> permissions) {
        // A null or empty input returns null rather than an empty list, so callers must check for
        // both.
        if (null == permissions || 0 == permissions.size()) {
            return null;
        }

        List<String> deniedPerimissoins = new ArrayList<String>();
        for (String permission : permissions) {
            try {
                if (PackageManager.PERMISSION_GRANTED != activity.checkSelfPermission(permission)) {
                    deniedPerimissoins.add(permission);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error(e.getLocalizedMessage());
            }
        }

        return deniedPerimissoins;
    }

    public final static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public final static boolean hasPermission(Activity activity, String permission) {
        // This starts as false, so an exception during the check reports the permission as
        // missing.
        boolean hasAlready = false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hasAlready = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, permission);
            } else {
                hasAlready = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e.getLocalizedMessage());
        }
        return hasAlready;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final static void requestPermissions(Activity activity, int requestCode, List<String> permissions) {
        if (null == permissions || 0 == permissions.size()) {
            return;
        }

        if (!isMarshmallowOrLater()) {
            return;
        }

        // Only permissions still denied are requested. If none are, no system dialog appears.
        List<String> deniedPermission = getDeniedPermissions(activity, permissions);
        if (null == deniedPermission || 0 >= deniedPermission.size()) {
            return;
        }
        activity.requestPermissions(deniedPermission.toArray(new String[deniedPermission.size()]), requestCode);
    }


    /**
     * 下载文件前检查存储读写权限：已授权返回true；未授权时返回false，context是Activity时顺带申请
     */
    public final static boolean checkPermission(Context context) {
        // Returns true at once below Android M, or when both storage permissions are granted.
        if (!isMarshmallowOrLater()
                || !new PermissionChecker(context).anyDenied(WRITE_STORAGE_PERMISSION, READ_STORAGE_PERMISSION)) {
            return true;
        }
        if (context instanceof Activity) {
            requestPermissions((Activity) context, STORAGE_REQUEST_CODE, Arrays.asList(WRITE_STORAGE_PERMISSION, READ_STORAGE_PERMISSION));
        }
        // This returns false even after a request is launched, because the grant arrives later and
        // the caller has to retry.
        return false;
    }

    /**
     * This request code identifies the storage request in the Activity's
     * onRequestPermissionsResult.
     */
    private final static int STORAGE_REQUEST_CODE = 100;

    private final static String CAMERA_PERMISSION = "android.permission.CAMERA";
    private final static String WRITE_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
    private final static String READ_STORAGE_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE";
    private final static String READ_PHONE_STATE_PERMISSION = "android.permission.READ_PHONE_STATE";
    private final static String GET_ACCOUNTS_PERMISSION = "android.permission.GET_ACCOUNTS";
    private final static String FINE_LOCATION_PERMISSION = "android.permission.ACCESS_FINE_LOCATION";
    private final static String RECORD_AUDIO_PERMISSION = "android.permission.RECORD_AUDIO";


    private static PermissionUtils2 instance = null;
}
