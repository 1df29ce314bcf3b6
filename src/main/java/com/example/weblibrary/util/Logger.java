/*
 * Wraps android.util.Log so that nothing is printed unless WebConfig.debugMode is set. The check
 * runs on every call, so changing the flag takes effect immediately. Messages without a tag use
 * the shared library tag. The tagged variants let callers choose their own tag, and the short
 * aliases at the bottom delegate to these.
 */
package com.example.weblibrary.util;

import android.util.Log;

import com.example.weblibrary.config.WebConfig;

public class Logger {

    /**
     * Every tagless method logs under this shared tag.
     */
    private static String TAG = "chromium_library";

    public static void verbose(String message) {
        if (WebConfig.debugMode)
            Log.v(TAG, message);
    }

    public static void debug(String message) {
        if (WebConfig.debugMode)
            Log.d(TAG, message);
    }

    public static void info(String message) {
        if (WebConfig.debugMode)
            Log.i(TAG, message);
    }

    public static void warning(String message) {
        if (WebConfig.debugMode)
            Log.w(TAG, message);
    }

    public static void error(String message) {
        if (WebConfig.debugMode)
            Log.e(TAG, message);
    }

    public static void verboseWithTag(String tag, String message) {
        if (WebConfig.debugMode)
            Log.v(tag, message);
    }

    public static void debugWithTag(String tag, String message) {
        if (WebConfig.debugMode)
            Log.d(tag, message);
    }

    public static void infoWithTag(String tag, String message) {
        if (WebConfig.debugMode)
            Log.i(tag, message);
    }

    public static void warningWithTag(String tag, String message) {
        if (WebConfig.debugMode)
            Log.w(tag, message);
    }

    public static void errorWithTag(String tag, String message) {
        if (WebConfig.debugMode)
            Log.e(tag, message);
    }

    /**
     * The short forms below log with the caller's tag (or the shared one) at the level their name
     * gives; log, print and logWithTag log at debug level. All sit behind the same debugMode check.
     */
    public static void log(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void log(String message) {
        debug(message);
    }

    public static void logWithTag(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void print(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void debug(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void i(String tag, String message) {
        infoWithTag(tag, message);
    }

    public static void info(String tag, String message) {
        infoWithTag(tag, message);
    }

    public static void e(String message) {
        error(message);
    }

    public static void error(Throwable throwable) {
        // String.valueOf turns a null message into the text "null". The throwable is also passed,
        // so its stack trace is logged.
        if (WebConfig.debugMode)
            Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
