package com.pellador.baseDev.cache.support;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * Cache backed by one SharedPreferences file. Values are stored under their own preference type
 * (String, Integer, Long, Float, Boolean or a String set); anything else is stored as its
 * toString().
 */
public class PreferenceCache {
    private final SharedPreferences preferences;

    public PreferenceCache(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) preferences.getAll().get(key);
    }

    @SuppressWarnings("unchecked")
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
