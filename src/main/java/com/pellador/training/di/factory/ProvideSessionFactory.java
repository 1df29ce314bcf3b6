/*
 * Turns SessionModule.provideSessionService into a Factory of MarkerContract, with a static proxy
 * for direct calls.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.MarkerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSessionFactory implements Factory<MarkerContract> {
  private final SessionModule module;

  public ProvideSessionFactory(SessionModule module) {
    this.module = module;
  }

  public static ProvideSessionFactory create(SessionModule module) {
    return new ProvideSessionFactory(module);
  }

  public static MarkerContract proxyProvideSessionService(SessionModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MarkerContract get() {
    // The module builds a new NoticeRemoteSource each time, so each get returns a distinct object;
    // a null throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSessionService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
