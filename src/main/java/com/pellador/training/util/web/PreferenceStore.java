/*
 * Lazy singleton over the app's default SharedPreferences. It keeps the application context of the
 * first caller, so later context arguments are ignored. Its string get and put both go through
 * getPreferences each time.
 */
package com.pellador.training.util.web;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 偏好设置存储类
 */
public class PreferenceStore {

    private static Context appContext;

    private static PreferenceStore instance = null;

    private PreferenceStore(Context context) {
        PreferenceStore.appContext = context.getApplicationContext();
    }


    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }


    private SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public String getString2(String keyName) {
        SharedPreferences preferences = getPreferences();
        // A key that was never stored returns "".
        return preferences.getString(keyName, "");
    }

    public boolean putString2(String keyName, String value) {
        SharedPreferences preferences = getPreferences();
        // commit writes synchronously and returns whether the write succeeded.
        return preferences.edit().putString(keyName, value).commit();
    }

}
