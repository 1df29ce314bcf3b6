/*
 * Exposes SessionModule's stored LoadingView as a Factory, through get or the static proxy.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSessionModelFactory implements Factory<LoadingView> {
  private final SessionModule module;

  public ProvideSessionModelFactory(SessionModule module) {
    this.module = module;
  }

  public static ProvideSessionModelFactory create(SessionModule module) {
    return new ProvideSessionModelFactory(module);
  }

  public static LoadingView proxyProvideSessionModel(SessionModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoadingView get() {
    // The module returns its field, so the same view comes back on every call; a null field throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideSessionModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
