/*
 * Dagger factory for CacheConfig: get calls the static provideEngine on the stored AppModule,
 * rejecting a null result with NullPointerException. The component memoizes it before handing it
 * to CacheManagerFactory.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.cachemanager.CacheConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEngineFactory implements Factory<CacheConfig> {
  private final AppModule module;

  public ProvideEngineFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideEngineFactory create(AppModule module) {
    return new ProvideEngineFactory(module);
  }

  public static CacheConfig provideEngine(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideEngine(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CacheConfig get() {
    return provideEngine(module);
  }
}
