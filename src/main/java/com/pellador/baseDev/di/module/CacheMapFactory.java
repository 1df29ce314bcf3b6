/*
 * Supplies Dagger with the String-to-PreferenceCache map by delegating to
 * AppModule2.provideCacheMap, which allocates a new empty map per call.
 */
package com.pellador.baseDev.di.module;

import androidx.collection.SimpleArrayMap;

import com.pellador.baseDev.cache.support.PreferenceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the PreferenceCache map. Each get() calls the module again.
 */
public final class CacheMapFactory implements Factory<SimpleArrayMap<String, PreferenceCache>> {
  private final AppModule2 module;

  public CacheMapFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public SimpleArrayMap<String, PreferenceCache> get() {
    return proxyProvideCacheMap(module);
  }

  public static CacheMapFactory create(AppModule2 module) {
    return new CacheMapFactory(module);
  }

  public static SimpleArrayMap<String, PreferenceCache> proxyProvideCacheMap(AppModule2 instance) {
    // One shared map depends on the @Singleton on the module method, because this path returns
    // whatever the module returns after a null check.
    return Preconditions.checkNotNull(instance.provideCacheMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
