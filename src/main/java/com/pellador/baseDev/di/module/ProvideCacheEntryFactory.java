/*
 * Dagger factory for CacheEntry: get delegates to the static provideCacheEntry, which calls the
 * module method and throws NullPointerException if it returns null. The component does not wrap
 * this factory, so every get yields a new CacheEntryImpl.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.repository.cache.CacheEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCacheEntryFactory implements Factory<CacheEntry> {
  private final ServiceModule module;

  public ProvideCacheEntryFactory(ServiceModule module) {
    this.module = module;
  }

  public static ProvideCacheEntryFactory create(ServiceModule module) {
    return new ProvideCacheEntryFactory(module);
  }

  public static CacheEntry provideCacheEntry(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideCacheEntry(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CacheEntry get() {
    return provideCacheEntry(module);
  }
}
