/*
 * Static helpers for runtime permissions from API 23 (M). filterDeniedPermissions checks each
 * permission on the activity and keeps the ones not granted. requestPermissions first drops empty
 * input and pre-M devices, then asks only for those denied permissions, with the result delivered
 * to the activity's onRequestPermissionsResult under requestCode. hasPermission answers a single
 * check and treats pre-M devices as granted.
 */
package com.pellador.training.util.system;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    private static PermissionUtils _permission;
    private static final String cameraPermission = Manifest.permission.CAMERA; // 相机权限
    private static final String writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE; //写入权限
    private static final String readStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE; //读取权限
    private static final String readPhoneStatePermission = Manifest.permission.READ_PHONE_STATE; // 读取手机权限
    private static final String getAccountsPermission = Manifest.permission.GET_ACCOUNTS; // 手机当前账户权限
    private static final String fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION; // 获取当前地址权限
    private static final String recordAudioPermission = Manifest.permission.RECORD_AUDIO; // 录音权限

    /**
     * 找出未授权的权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static final List<String> filterDeniedPermissions(Activity activity, List<String> permissions) {

        if (permissions == null || permissions.size() == 0) {
            // Empty input returns null, not an empty list, so callers must null-check.
            return null;
        }

        List<String> deniedPermissions = new ArrayList<String>();

        for (String permission : permissions) {
            try {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            } catch (Exception e) {
                // A permission whose check throws is left out of the result and so is treated as
                // granted.
                e.printStackTrace();
            }
        }
        return deniedPermissions;
    }


    /**
     * 是否需要运行时授权
     */
    public static final boolean needsRuntimePermission() {
        // 运行时权限检测(系统版本 >= M)
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    /**
     * 是否具备某项权限
     */
    public static final boolean hasPermission(Activity activity, String permission) {
        // Starts true so that below M, where permissions are granted at install, the answer is
        // granted.
        boolean granted = true;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed check counts as denied, unlike in filterDeniedPermissions.
            granted = false;
        }

        return granted;
    }


    /**
     * 请求危险权限授权
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static final void requestPermissions(Activity activity, int requestCode, List<String> permissions) {

        if (permissions == null || permissions.size() == 0) {
            return;
        }

        // Needed because Activity.requestPermissions and checkSelfPermission only exist from M.
        if (!needsRuntimePermission()) {
            return;
        }

        List<String> deniedPermissions = PermissionUtils.filterDeniedPermissions(activity, permissions);

        // If everything is already granted, no dialog is shown and no result callback arrives.
        if (deniedPermissions != null && deniedPermissions.size() > 0) {

            activity.requestPermissions(
                    deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
        }
    }
}
