/*
 * Supplies an EmptyStateView from EmptyStateModule.getDelegate. This is the view type that
 * FeaturePresenterFactory expects as its first argument; each get() reads the module again.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.EmptyStateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyStateViewFactory implements Factory<EmptyStateView> {
  private final EmptyStateModule module;

  public EmptyStateViewFactory(EmptyStateModule module) {
    this.module = module;
  }

  @Override
  public EmptyStateView get() {
    return provideEmptyStateView(module);
  }

  public static EmptyStateViewFactory create(EmptyStateModule module) {
    return new EmptyStateViewFactory(module);
  }

  public static EmptyStateView provideEmptyStateView(EmptyStateModule instance) {
    // A null from getDelegate is reported as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
