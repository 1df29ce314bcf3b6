/*
 * Supplies the WideFormContract built by AccountModule.createStore, which makes a new FormRemote
 * on each call; this factory adds no caching.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.WideFormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFillInInfoModelFactory implements Factory<WideFormContract> {
  private final AccountModule module;

  public ProvideFillInInfoModelFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public WideFormContract get() {
    return provideInstance(module);
  }

  public static ProvideFillInInfoModelFactory create(AccountModule module) {
    return new ProvideFillInInfoModelFactory(module);
  }

  /**
   * Calls the package-private createStore, so this class must stay in AccountModule's package; a
   * null result throws NullPointerException.
   */
  public static WideFormContract provideInstance(AccountModule module) {
    return Preconditions.checkNotNull(module.createStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
