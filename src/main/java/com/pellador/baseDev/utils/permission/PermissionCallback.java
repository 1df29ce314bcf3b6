package com.pellador.baseDev.utils.permission;

/**
 * Result of a runtime permission request. onGranted comes once, when every permission asked for
 * is granted, with the last of them; onDenied comes for each one refused. onRationale comes before
 * the request for a permission the user has declined before; onDeniedForever replaces onDenied
 * when the user also chose not to be asked again.
 */
public abstract class PermissionCallback {

    public abstract void onGranted(String permission);

    public abstract void onDenied(String permission);

    public void onDeniedForever(String permission) {
    }

    public void onRationale(String permission) {
    }
}
