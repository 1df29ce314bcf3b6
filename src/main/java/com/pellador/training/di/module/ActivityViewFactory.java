/*
 * Hands out the ErrorView that ActivityModule received in its constructor. Both get() and the
 * static provideActivityView call provideActivityContract and throw NullPointerException when the
 * stored view is null, so the module must be built with a non-null view.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.ErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityViewFactory implements Factory<ErrorView> {
  private final ActivityModule module;

  public ActivityViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ErrorView get() {
    return Preconditions.checkNotNull(module.provideActivityContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityViewFactory create(ActivityModule module) {
    return new ActivityViewFactory(module);
  }

  public static ErrorView provideActivityView(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
