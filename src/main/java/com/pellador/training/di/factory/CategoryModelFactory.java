/*
 * Supplies a RecordContract taken from ContextModule.provideAdapterHelper. get() delegates to the
 * static provideCategoryModel, which callers can also use directly with any module instance.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.RecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModelFactory implements Factory<RecordContract> {
  private final ContextModule module;

  public CategoryModelFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public RecordContract get() {
    return provideCategoryModel(module);
  }

  public static CategoryModelFactory create(ContextModule module) {
    return new CategoryModelFactory(module);
  }

  public static RecordContract provideCategoryModel(ContextModule instance) {
    // A null return from the module becomes a NullPointerException here, so consumers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideAdapterHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
