/*
 * Dagger Factory that returns the Context held by a PromptModule, which provideContext gives back
 * unchanged from the module's constructor.
 */
package com.pellador.training.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final PromptModule module;

  public ContextFactory(PromptModule module) {
    this.module = module;
  }

  public static ContextFactory create(PromptModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(PromptModule module) {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // Throws NullPointerException when the module was built with a null Context, since
    // provideContext returns that field as it stands.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
