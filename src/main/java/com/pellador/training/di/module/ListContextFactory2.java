/*
 * Wraps ListModule2.provideContext as a Dagger factory. get() and proxyProvideContext return the
 * module's Context, and create() only calls the constructor.
 */
package com.pellador.training.di.module;

import android.content.Context;

public final class ListContextFactory2 implements dagger.internal.Factory<Context>  {
  private final ListModule2 module;

  public ListContextFactory2(ListModule2 module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // ListModule2 returns the Context it was constructed with, so a null there surfaces as a
    // NullPointerException at this check.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideContext(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ListContextFactory2 create(ListModule2 module) {
    return new ListContextFactory2(module);
  }

  /** Proxies {@link ListModule2#provideContext}. */
  public static Context proxyProvideContext(ListModule2 instance) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideContext(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
