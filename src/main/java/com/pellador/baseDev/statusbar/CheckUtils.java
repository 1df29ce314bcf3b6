/*
 * Null-safe checks on strings, arrays, collections and maps that return a boolean or throw, shared
 * as static helpers with no state.
 */
package com.pellador.baseDev.statusbar;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Map;

/**
 * Check Utility
 */
public class CheckUtils {

    /**
     * 检查数组是否包含字符串
     */
    public static boolean contains (String[] datas, String key) {
        // A null array or a null or empty key returns false before any element is compared, and
        // null elements never match because equals is called on the key.
        if (datas == null || TextUtils.isEmpty(key)) {
            return false;
        }

        for (String item : datas) {
            if (key.equals(item)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNumeric(String str){
        // The pattern must match the whole string and needs at least one ASCII digit, so "42" is
        // true while "", "-1" and "4.2" are false.
        return str.matches("[0-9]{1,}");
    }

    /**
     * 判断字符串是否为空、空白或"NULL"/"null"
     */
    public static boolean isNullOrEmpty(String str) {
        // Trimming makes "   " count as empty, but the "NULL"/"null" checks use the untrimmed
        // string, so " null " and "Null" are false.
        return (str == null) || (str.trim().length() == 0) || "NULL".equals(str) || "null".equals(str);
    }

    /**
     * 判断集合是否为空
     */
    public static <E> boolean isEmptyCollection(Collection<E> collection) {
        return (collection == null) || (collection.isEmpty());
    }

    /**
     * 判断Map是否为空
     */
    public static <K, V> boolean isEmptyMap(Map<K, V> map) {
        return (map == null) || (map.isEmpty());
    }

    /**
     * 检查对象不为空，为空时抛出带有给定信息的NullPointerException
     */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
