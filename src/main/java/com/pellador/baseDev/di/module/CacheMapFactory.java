package com.pellador.baseDev.di.module;

import collection.map.KeyValueMap;

import com.pellador.baseDev.cache.support.CacheEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the CacheEntry map. Each get() calls the module again.
 */
public final class CacheMapFactory implements Factory<KeyValueMap<String, CacheEntry>> {
  private final AppModule2 module;

  public CacheMapFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public KeyValueMap<String, CacheEntry> get() {
    return proxyProvideCacheMap(module);
  }

  public static CacheMapFactory create(AppModule2 module) {
    return new CacheMapFactory(module);
  }

  public static KeyValueMap<String, CacheEntry> proxyProvideCacheMap(AppModule2 instance) {
    // A null return throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideCacheMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
