/*
 * Dagger factory for the String-keyed CacheEntry map: get calls the static provideCacheEntryMap,
 * which throws NullPointerException with the shown message on a null result. The component wraps
 * it in DoubleCheck, so one empty map is created and then shared with the repository.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.repository.cache.CacheEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.collection.SimpleArrayMap;

public final class ProvideCacheEntryMapFactory implements Factory<SimpleArrayMap<String, CacheEntry>> {
  private final ServiceModule module;

  public ProvideCacheEntryMapFactory(ServiceModule module) {
    this.module = module;
  }

  public static ProvideCacheEntryMapFactory create(ServiceModule module) {
    return new ProvideCacheEntryMapFactory(module);
  }

  public static SimpleArrayMap<String, CacheEntry> provideCacheEntryMap(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideCacheEntryMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleArrayMap<String, CacheEntry> get() {
    return provideCacheEntryMap(module);
  }
}
