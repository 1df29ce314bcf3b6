/*
 * Told whether the quit result reported success or error.
 */
package com.example.weblibrary.callback;

public interface ServiceCallback {

    void onServiceConnected();

    void onServiceError();
}
