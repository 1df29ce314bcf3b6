/*
 * Narrows the requested permissions to those not yet granted, calling onRationale for each the
 * system says needs an explanation, and reports onGranted at once when none are missing. Otherwise
 * a FragmentActivity gets a new PermissionFragment that carries the callback; its
 * onRequestPermissionsResult maps each result to onDenied or onDeniedForever and then removes the
 * fragment. Other activities get a plain ActivityCompat request, and this class receives no result
 * for those.
 */
package com.pellador.baseDev.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests runtime permissions for an activity. When all of them are already granted that is
 * reported at once; the rest are asked for through a headless fragment, which receives the user's
 * answer and removes itself. onGranted comes once per request, when every permission asked for is
 * granted; each one refused is reported by itself.
 */
public class PermissionManager {
    private static final String FRAGMENT_TAG = "PermissionManager";
    private static final int REQUEST_CODE = 0x1F;

    public void request(Activity activity, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Checked before the request, so onRationale comes ahead of any result callback
                // for that permission.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    callback.onRationale(permission);
                }
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // The last permission named is the one reported: request(activity, cb, CAMERA,
            // RECORD_AUDIO) with both already granted calls onGranted(RECORD_AUDIO).
            callback.onGranted(permissions[permissions.length - 1]);
            return;
        }
        String[] request = missing.toArray(new String[0]);
        if (activity instanceof FragmentActivity) {
            PermissionFragment fragment = new PermissionFragment();
            // Set before the fragment is attached, because the result arrives at this instance and
            // nowhere else.
            fragment.callback = callback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, FRAGMENT_TAG).commitNow();
            // The commitNow just above attaches the fragment synchronously, which it needs before
            // it can request permissions.
            fragment.requestPermissions(request, REQUEST_CODE);
        } else {
            // Without a fragment host the answer goes to the activity's own onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, request, REQUEST_CODE);
        }
    }

    public void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        request(activity, callback, permissions);
    }

    public void requestPermission(Activity activity, PermissionCallback callback, String permission) {
        request(activity, callback, permission);
    }

    /**
     * 无界面的Fragment，只用于接收权限申请结果
     */
    public static class PermissionFragment extends Fragment {
        PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (callback != null) {
                boolean granted = true;
                // grantResults lines up with permissions by index, as the platform delivers them.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        continue;
                    }
                    granted = false;
                    // Asked after a denial, false is taken to mean the user chose not to be asked
                    // again, so the permission is reported as denied forever.
                    if (shouldShowRequestPermissionRationale(permissions[i])) {
                        callback.onDenied(permissions[i]);
                    } else {
                        callback.onDeniedForever(permissions[i]);
                    }
                }
                // The length check keeps onGranted from firing on the empty arrays delivered when
                // a request is interrupted.
                if (granted && permissions.length > 0) {
                    callback.onGranted(permissions[permissions.length - 1]);
                }
            }
            // Removal runs even when callback is null, and commitAllowingStateLoss lets it go
            // ahead after state has been saved, so each request adds and removes its own fragment.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
