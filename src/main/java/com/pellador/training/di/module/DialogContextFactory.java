/*
 * Exposes the Context stored in a DialogModule as an injectable binding. Both get() and the static
 * provideContext call DialogModule.getContext and throw NullPointerException when the module was
 * given a null context.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogContextFactory implements Factory<Context> {
  private final DialogModule module;

  public DialogContextFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogContextFactory create(DialogModule module) {
    return new DialogContextFactory(module);
  }

  public static Context provideContext(DialogModule instance) {
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
