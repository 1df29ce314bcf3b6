/*
 * Hands out disk, memory and SharedPreferences-backed caches, keeping one instance per key in
 * injected maps so that repeated requests return the same object. Disk caches are keyed by
 * absolute path plus process id and sized from CacheConfig. Preference caches are keyed by name
 * joined with mode. The memory store arrives as a Lazy and is created on the first getMemoryCache
 * call.
 */
package com.pellador.baseDev.cachemanager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.pellador.baseDev.cache.support.CacheStore;
import com.pellador.baseDev.cache.support.DiskCache;
import com.pellador.baseDev.cache.support.PreferenceCache;
import com.pellador.baseDev.statusbar.FileUtils;

import androidx.collection.SimpleArrayMap;

import dagger.Lazy;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CacheManager
{

    private static final int UNLIMITED_COUNT = Integer.MAX_VALUE;
    private static final long UNLIMITED_SIZE = Long.MAX_VALUE;

    private static final String DEFAULT_PREFERENCES_NAME = "default_sp_name_";
    @Inject
    Application application;
    @Inject
    SimpleArrayMap<String, DiskCache> diskCaches;
    @Inject
    CacheConfig config;
    @Inject
    Lazy<CacheStore> memoryCache;
    @Inject
    SimpleArrayMap<String, PreferenceCache> preferencesCache;

    @Inject
    public CacheManager() {
    }

    private boolean isBlank(String str) {
        if (str == null) return true;

        // Returns false at the first non-whitespace character, so null, "" and "  " all count as
        // blank.
        for (int i = 0, len = str.length(); i < len; i++) if (!Character.isWhitespace(str.charAt(i)))
        return false;

        return true;
    }

    /**
     * 缓存到磁盘
     */
    public DiskCache getDiskCache(String cacheName) {
        if (isBlank(cacheName)) cacheName = "cache_default";
        File cacheFile;
        // The configured directory is used only if it currently exists as a directory; otherwise
        // the file goes under the application cache directory from FileUtils.
        if (config.getDirectory() != null && config.getDirectory().isDirectory()) {
            cacheFile = new File(config.getDirectory(), cacheName);
        } else {
            cacheFile = new File(FileUtils.getCacheDir(application), cacheName);
        }
        // Adding the pid gives each process its own DiskCache for the same path, e.g.
        // ".../cache_default" in pid 1234 becomes ".../cache_default_1234".
        String cacheKey = cacheFile.getAbsoluteFile() + "_" + Process.myPid();
        DiskCache cache = diskCaches.get(cacheKey);
        if (cache == null) {
            // A zero or negative limit means unlimited, e.g. maxSize 0 becomes Long.MAX_VALUE and
            // maxCount 0 becomes Integer.MAX_VALUE.
            long maxSize = (config.getMaxSize() > 0) ? config.getMaxSize() : UNLIMITED_SIZE;
            int maxCount = (config.getMaxCount() > 0) ? config.getMaxCount() : UNLIMITED_COUNT;
            cache = new DiskCache(application, cacheFile, maxSize, maxCount);
            diskCaches.put(cacheKey, cache);
        }
        return cache;
    }

    /**
     * 缓存到内存
     */
    public CacheStore getMemoryCache() {
        return memoryCache.get();
    }

    /**
     * 默认缓存到SharedPreferences
     */
    public PreferenceCache getDefaultPreferences() {
        return getDefaultPreferencesInMode(Context.MODE_PRIVATE);
    }

    /**
     * 默认缓存到SharedPreferences，指定模式
     */
    public PreferenceCache getDefaultPreferencesInMode(int mode) {
        return getPreferencesInMode(DEFAULT_PREFERENCES_NAME, mode);
    }

    /**
     * 缓存到SharedPreferences
     */
    public PreferenceCache getPreferences(String prefName) {
        return getPreferencesInMode(prefName, Context.MODE_PRIVATE);
    }

    /**
     * 缓存到SharedPreferences，指定模式
     */
    public PreferenceCache getPreferencesInMode(String prefName, int mode) {
        // The key appends the mode's digits to the name, e.g. the default name with MODE_PRIVATE
        // (0) gives "default_sp_name_0".
        PreferenceCache cache = preferencesCache.get(prefName + mode);
        if (cache == null) {
            SharedPreferences sp = application.getSharedPreferences(prefName, mode);
            cache = new PreferenceCache(sp);
            preferencesCache.put(prefName + mode, cache);
        }
        return cache;
    }
}
