/*
 * Writes debug-level messages to logcat under one fixed tag.
 */
package com.pellador.training.common.log;

import android.util.Log;

/**
 * 调试日志
 */
public class DebugLog {
    private static final String TAG = "DebugLog";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
