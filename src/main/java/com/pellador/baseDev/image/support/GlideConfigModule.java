/*
 * Configures Glide's disk cache, memory cache, bitmap pool and network loader from the ImageConfig
 * fetched from ImageLoader when this module is constructed. Glide calls applyOptions and
 * registerComponents while it creates its singleton, so config changes made after that have no
 * effect.
 */
package com.pellador.baseDev.image.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.pellador.baseDev.ImageLoader;

import java.io.File;
import java.io.InputStream;

@GlideModule
public class GlideConfigModule extends AppGlideModule {

  private ImageConfig config;

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }

  public GlideConfigModule() {
    super();
    // The config is read once, here, so it must be in place before Glide first builds this module.
    config = ImageLoader.getImageConfig();
  }

  @Override
  public void applyOptions(@NonNull final Context context, @NonNull GlideBuilder builder) {
    // An explicit directory takes precedence over the external-cache flag, and with neither set
    // Glide keeps its default disk cache. A size of 0 or less falls back to 262144000 bytes, which
    // is 250 × 1024 × 1024.
    if (config.getDiskCacheDirectory() != null) {
      long cacheSize = config.getDiskCacheSize() > 0 ? config.getDiskCacheSize() : 262144000L;
      builder.setDiskCache(
              new DiskLruCacheFactory(
                      new DiskLruCacheFactory.CacheDirectoryGetter() {
                        @Override
                        public File getCacheDirectory() {
                          return config.getDiskCacheDirectory();
                        }
                      },
                      cacheSize
              ));
    } else if (config.isExternalDiskCache()) {
      long cacheSize = config.getDiskCacheSize() > 0 ? config.getDiskCacheSize() : 262144000L;
      builder.setDiskCache(
              new ExternalCacheDiskCacheFactory(context, (int) cacheSize));
    }
    //缓存策略
    if (config.getMemoryCacheSize() > 0) {
      // The memory cache, and the bitmap pool below, are replaced only for positive sizes;
      // otherwise Glide sizes them itself.
      builder.setMemoryCache(new LruResourceCache(config.getMemoryCacheSize()));
    }

    if (config.getBitmapPoolSize() > 0) {
      builder.setBitmapPool(new LruBitmapPool(config.getBitmapPoolSize()));
    }
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    // Replaces Glide's loader for GlideUrl models with the OkHttpUrlLoader factory, so URL loads
    // go through it instead of the default loader.
    if (config.isOkHttpEnabled()) {
      //okhttp加载模式
      registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.OkHttpUrlLoaderFactory());
    }
  }
}
