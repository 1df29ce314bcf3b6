/*
 * Reports whether any of several runtime permissions is currently denied, using ContextCompat
 * against the application context.
 */
package com.example.weblibrary.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionChecker {
    private final Context appContext;

    public PermissionChecker(Context context) {
        // Keeping the application context means the checker does not hold on to an Activity passed
        // in.
        this.appContext = context.getApplicationContext();
    }

    private boolean isDenied(String permission) {
        int granted = ContextCompat.checkSelfPermission(appContext, permission);
        return granted == PackageManager.PERMISSION_DENIED;
    }

    public boolean anyDenied(String... permissions) {
        // Stops at the first denied permission. An empty argument list returns false.
        for (String permission : permissions) {
            if (isDenied(permission)) return true;
        }
        return false;
    }
}
