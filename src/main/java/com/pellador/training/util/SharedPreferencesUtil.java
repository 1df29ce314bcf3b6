/*
 * Typed reads and writes over one private preferences file named FILE_NAME, fetched again on every
 * call. Objects go through Gson: putObject stores JSON text through putString, and getObject
 * parses it back with the caller's Type. Both sides must use the same key and a matching type.
 */
package com.pellador.training.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * SharedPreferences存取工具，对象以Gson转成的JSON字符串保存
 */
public class SharedPreferencesUtil {
    /**
     * 偏好设置文件名
     */
    public static final String FILE_NAME = "sp_data";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value even before it is saved.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * @param type 对象的类型，如new TypeToken<List<ProgressRes>>(){}.getType()
     * @return 保存的对象，没有保存过时为null
     */
    public static Object getObject(Context context, String key, Type type) {
        String json = getPreferences(context).getString(key, null);
        // A missing key returns null before Gson runs. Text that does not fit the given type makes
        // fromJson throw.
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, type);
    }

    /**
     * 保存对象，null也会保存（读出为null）
     */
    public static void putObject(Context context, String key, Object object) {
        // Gson writes a null object as the text "null", which getObject parses back to null.
        putString(context, key, new Gson().toJson(object));
    }
}
