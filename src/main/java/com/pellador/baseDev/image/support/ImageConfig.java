/*
 * Collects the image settings as one mutable object. Each setter stores its value and returns
 * this, so calls can be chained. A value never set keeps Java's default: 0 for resource ids and
 * sizes, false for flags and null for the directory. The getters hand these values to GlideManager
 * for loads and to GlideConfigModule for cache setup.
 */
package com.pellador.baseDev.image.support;

import java.io.File;

/**
 * App-wide image settings: GlideManager applies the load settings to every load without
 * ImageOptions, and GlideConfigModule reads the cache settings when Glide starts. Setters return
 * this for chaining; isCrossFade(boolean) and setCrossFade are one setting.
 */
public class ImageConfig {
    /**
     * Drawable resource ids; 0 means none was set.
     */
    private int placeholder;
    private int error;
    private boolean crossFade;
    private boolean centerCrop;
    private boolean circleCrop;
    private boolean memoryCache;
    private boolean diskCache;
    /** 磁盘缓存目录，为空时用Glide默认目录 */
    private File diskCacheDirectory;
    private boolean externalDiskCache;
    /** 缓存大小（字节），0或以下为Glide默认值 */
    private long diskCacheSize;
    private long memoryCacheSize;
    private long bitmapPoolSize;
    /** 是否用OkHttp加载网络图片 */
    private boolean okHttpEnabled;

    public ImageConfig setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageConfig setErrorImage(int error) {
        this.error = error;
        return this;
    }

    public ImageConfig setCrossFade(boolean crossFade) {
        this.crossFade = crossFade;
        return this;
    }

    /**
     * This uses setCrossFade, so either name changes the same field.
     */
    public ImageConfig isCrossFade(boolean crossFade) {
        return setCrossFade(crossFade);
    }

    /**
     * Despite its "is" name, this is a setter: it stores the flag and returns this.
     */
    public ImageConfig isCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
        return this;
    }

    /**
     * Circle crop is a separate flag from center crop. Both can be true at once, and this class
     * does not choose between them.
     */
    public ImageConfig setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
        return this;
    }

    /**
     * 同时开启或关闭内存缓存和磁盘缓存
     */
    public ImageConfig isCache(boolean cache) {
        // Both cache flags change together, so this class cannot turn on only one of the two
        // caches.
        this.memoryCache = cache;
        this.diskCache = cache;
        return this;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getError() {
        return error;
    }

    /**
     * This reads the flag written by both setCrossFade and isCrossFade(boolean).
     */
    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    /**
     * Both this flag and isDiskCache are false until isCache(true) is called.
     */
    public boolean isMemoryCache() {
        return memoryCache;
    }

    public boolean isDiskCache() {
        return diskCache;
    }

    /**
     * A null directory is the default value.
     */
    public File getDiskCacheDirectory() {
        return diskCacheDirectory;
    }

    public boolean isExternalDiskCache() {
        return externalDiskCache;
    }

    public long getDiskCacheSize() {
        return diskCacheSize;
    }

    public long getMemoryCacheSize() {
        return memoryCacheSize;
    }

    public long getBitmapPoolSize() {
        return bitmapPoolSize;
    }

    /**
     * This is false by default, so network images use OkHttp only when the flag is true.
     */
    public boolean isOkHttpEnabled() {
        return okHttpEnabled;
    }
}
