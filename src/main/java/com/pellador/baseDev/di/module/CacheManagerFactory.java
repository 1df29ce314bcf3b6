/*
 * Dagger factory for CacheStore that stores no instance itself, so each get() runs
 * provideCacheManager and yields a new CacheStore; a null from the module would raise
 * NullPointerException in checkNotNull.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.cache.support.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheManagerFactory implements Factory<CacheStore> {
  private final AppModule2 module;

  public CacheManagerFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public CacheStore get() {
    return proxyProvideCacheManager(module);
  }

  public static CacheManagerFactory create(AppModule2 module) {
    return new CacheManagerFactory(module);
  }

  public static CacheStore proxyProvideCacheManager(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideCacheManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
