package com.pellador.baseDev.cache.support;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory key-value store, kept for the life of the process. ApiClient caches Retrofit services
 * here and CacheManager hands it out as the memory cache.
 */
public class CacheStore {
    private final Map<String, Object> map = new HashMap<>();

    /**
     * Returns null for an unknown key. The value is cast to the caller's type.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        return (T) map.get(key);
    }

    public synchronized <T> void put(String key, T value) {
        map.put(key, value);
    }

    public synchronized void remove(String key) {
        map.remove(key);
    }
}
