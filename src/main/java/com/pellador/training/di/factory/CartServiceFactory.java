/*
 * Wraps CartModule.provideContract as a Factory of OverviewContract. Each get calls the module
 * again and so yields a new HomeRemote per call unless a caching wrapper sits on top. Null results
 * throw NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.OverviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartServiceFactory implements Factory<OverviewContract> {
  private final CartModule module;

  public CartServiceFactory(CartModule module) {
    this.module = module;
  }

  public static CartServiceFactory create(CartModule module) {
    return new CartServiceFactory(module);
  }

  public static OverviewContract proxyProvideContract(CartModule instance) {
    return Preconditions.checkNotNull(instance.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OverviewContract get() {
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
