/*
 * Supplies a CategoryView by reading ContextModule.provideSource on each get(). The module passed
 * to the constructor or to create is the only state, and it stays fixed for the factory's life.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.CategoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryViewFactory implements Factory<CategoryView> {
  private final ContextModule module;

  public CategoryViewFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public CategoryView get() {
    return provideCategoryView(module);
  }

  public static CategoryViewFactory create(ContextModule module) {
    return new CategoryViewFactory(module);
  }

  public static CategoryView provideCategoryView(ContextModule instance) {
    // A null from the module fails at once with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
