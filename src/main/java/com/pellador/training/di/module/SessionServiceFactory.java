/*
 * Supplies the PairPageContract via SessionModule.provideDataSource, which builds a new
 * ScoreRemoteSource per call. create() wraps the constructor, and proxyProvideSessionService calls
 * the module directly.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PairPageContract;

public final class SessionServiceFactory implements dagger.internal.Factory<PairPageContract>  {
  private final SessionModule module;

  public SessionServiceFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public PairPageContract get() {
    // Every get() reaches the module, so sharing one source needs scoping outside this factory. A
    // null result fails checkNotNull.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideDataSource(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionServiceFactory create(SessionModule module) {
    return new SessionServiceFactory(module);
  }

  /** Proxies {@link SessionModule#provideDataSource}. */
  public static PairPageContract proxyProvideSessionService(SessionModule instance) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideDataSource(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
