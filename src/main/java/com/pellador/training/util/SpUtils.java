/*
 * Reads a raw value from the same file as SharedPreferencesUtil through the application instance,
 * so no Context is needed. getAll keeps the stored type, so the caller must cast the result.
 */
package com.pellador.training.util;

import android.content.Context;

import com.pellador.training.app.PelladorApplication;

/**
 * 不需要传入Context的偏好设置读取，与SharedPreferencesUtil使用同一个文件
 */
public class SpUtils {

    /**
     * @param defaultObject 没有保存该键时返回的值
     * @return 保存的值（String、int、boolean等）
     */
    public static Object get(String key, Object defaultObject) {
        Object value = PelladorApplication.getInstance()
                .getSharedPreferences(SharedPreferencesUtil.FILE_NAME, Context.MODE_PRIVATE)
                .getAll().get(key);
        return value != null ? value : defaultObject;
    }
}
