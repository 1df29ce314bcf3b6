/*
 * Exposes the CollectErrorView held by a SessionModule as a Dagger factory. get() and
 * proxyProvideRepository both call provideRepository, and create() wraps the constructor.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.CollectErrorView;

public final class SessionRepositoryFactory implements dagger.internal.Factory<CollectErrorView>  {
  private final SessionModule module;

  public SessionRepositoryFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public CollectErrorView get() {
    // SessionModule returns the view it was constructed with, so a module built with a null view
    // fails here with a NullPointerException.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideRepository(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionRepositoryFactory create(SessionModule module) {
    return new SessionRepositoryFactory(module);
  }

  /** Proxies {@link SessionModule#provideRepository}. */
  public static CollectErrorView proxyProvideRepository(SessionModule instance) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideRepository(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
