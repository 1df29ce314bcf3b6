/*
 * Turns ItemModule.provideItemService into a Factory of StatusFormContract, with a static proxy
 * for direct calls.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.StatusFormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideItemServiceFactory implements Factory<StatusFormContract> {
  private final ItemModule module;

  public ProvideItemServiceFactory(ItemModule module) {
    this.module = module;
  }

  public static ProvideItemServiceFactory create(ItemModule module) {
    return new ProvideItemServiceFactory(module);
  }

  public static StatusFormContract proxyProvideItemService(ItemModule instance) {
    return Preconditions.checkNotNull(instance.provideItemService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StatusFormContract get() {
    // The module builds a new PaymentRemoteSource per call, so repeated get calls return distinct
    // objects; a null throws NullPointerException.
    return Preconditions.checkNotNull(module.provideItemService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
