/*
 * Wraps ContextModule2.provideContext as a Factory of Context, so the context given to that module
 * becomes the Context binding.
 */
package com.pellador.training.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextFactory implements Factory<Context> {
  private final ContextModule2 module;

  public ProvideContextFactory(ContextModule2 module) {
    this.module = module;
  }

  public static ProvideContextFactory create(ContextModule2 module) {
    return new ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(ContextModule2 instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // If the module was built with a null context, this throws NullPointerException with the shown
    // message.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
