/*
 * Dagger factory for the String-to-DiskCache map: get() calls AppModule2.provideDiskCacheMap,
 * which returns a new empty map each time, and checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.pellador.baseDev.di.module;

import androidx.collection.SimpleArrayMap;

import com.pellador.baseDev.cache.support.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiskCacheMapFactory implements Factory<SimpleArrayMap<String, DiskCache>> {
  private final AppModule2 module;

  public DiskCacheMapFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public SimpleArrayMap<String, DiskCache> get() {
    // Holds no map of its own between calls.
    return proxyProvideDiskCacheMap(module);
  }

  public static DiskCacheMapFactory create(AppModule2 module) {
    return new DiskCacheMapFactory(module);
  }

  public static SimpleArrayMap<String, DiskCache> proxyProvideDiskCacheMap(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideDiskCacheMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
