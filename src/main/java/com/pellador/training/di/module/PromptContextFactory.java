/*
 * Wraps PromptModule.provideContext as a Dagger factory. get() and proxyProvideContext both return
 * that Context, and create() only constructs the factory.
 */
package com.pellador.training.di.module;

import android.content.Context;

public final class PromptContextFactory implements dagger.internal.Factory<Context>  {
  private final PromptModule module;

  public PromptContextFactory(PromptModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // PromptModule returns the Context passed to its constructor, so a null there turns into a
    // NullPointerException at this check.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideContext(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PromptContextFactory create(PromptModule module) {
    return new PromptContextFactory(module);
  }

  /** Proxies {@link PromptModule#provideContext}. */
  public static Context proxyProvideContext(PromptModule instance) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideContext(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
