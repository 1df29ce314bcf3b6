/*
 * Turns MainModule.provideContext into a Dagger factory. get() and the static proxyProvideContext
 * both return the module's Context, and create() wraps the constructor.
 */
package com.pellador.training.di.module;

import android.content.Context;

public final class MainContextFactory implements dagger.internal.Factory<Context>  {
  private final MainModule module;

  public MainContextFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // MainModule returns the Context it was constructed with, so building it with null makes this
    // check throw a NullPointerException.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideContext(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainContextFactory create(MainModule module) {
    return new MainContextFactory(module);
  }

  /** Proxies {@link MainModule#provideContext}. */
  public static Context proxyProvideContext(MainModule instance) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideContext(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
