/*
 * Supplies a RequestContract by asking DetailModule.provideDataSource, either through get() on a
 * factory built by create or through the static provideConfigSource.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.RequestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigSourceFactory implements Factory<RequestContract> {
  private final DetailModule module;

  public ConfigSourceFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public RequestContract get() {
    // Each call reaches the module again, and a null result becomes a NullPointerException
    // carrying the message.
    return Preconditions.checkNotNull(module.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigSourceFactory create(DetailModule module) {
    return new ConfigSourceFactory(module);
  }

  public static RequestContract provideConfigSource(DetailModule instance) {
    return Preconditions.checkNotNull(instance.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
