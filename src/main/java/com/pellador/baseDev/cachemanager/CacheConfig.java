/*
 * Holds the directory, size limit and count limit used when disk caches are created. Setters chain
 * by returning this. Unset fields stay null or zero, which CacheManager reads as "use the
 * application cache directory" and "no limit".
 */
package com.pellador.baseDev.cachemanager;

import java.io.File;

public class CacheConfig
{
    /** 默认缓存目录存放处 */
    private File directory;
    /** 最大缓存容量大小 */
    private int maxSize;
    /** 最大缓存数量大小 */
    private int maxCount;

    public CacheConfig() {
    }

    public File getDirectory() {
        return directory;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public CacheConfig setDirectory(File directory) {
        this.directory = directory;
        return this;
    }

    public CacheConfig setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public CacheConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }
}
