/*
 * Wraps DataModule.provideRepository as a Factory of BaseContract. Every get calls the module,
 * which creates a new ReserveRemote, unless a caching wrapper is added. A null result from get or
 * the static proxy throws NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.BaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<BaseContract> {
  private final DataModule module;

  public RepositoryFactory(DataModule module) {
    this.module = module;
  }

  public static RepositoryFactory create(DataModule module) {
    return new RepositoryFactory(module);
  }

  public static BaseContract proxyProvideRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseContract get() {
    return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
