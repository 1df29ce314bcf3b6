/*
 * Exposes the Context stored in a DetailModule as a Dagger factory. get() and the static
 * proxyProvideContext both return module.provideContext(), and create() just wraps the
 * constructor.
 */
package com.pellador.training.di.module;

import android.content.Context;

public final class DetailContextFactory implements dagger.internal.Factory<Context>  {
  private final DetailModule module;

  public DetailContextFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The module hands back whatever Context it was built with, so a DetailModule constructed with
    // null fails here with a NullPointerException.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideContext(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailContextFactory create(DetailModule module) {
    return new DetailContextFactory(module);
  }

  /** Proxies {@link DetailModule#provideContext}. */
  public static Context proxyProvideContext(DetailModule instance) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideContext(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
