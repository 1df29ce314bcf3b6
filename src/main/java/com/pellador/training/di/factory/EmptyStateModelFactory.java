/*
 * Supplies a BlankContract by calling EmptyStateModule.provideDefault. The same module type also
 * backs EmptyStateViewFactory and FeaturePresenterFactory, whose presenter takes this contract as
 * its second argument.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.BlankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyStateModelFactory implements Factory<BlankContract> {
  private final EmptyStateModule module;

  public EmptyStateModelFactory(EmptyStateModule module) {
    this.module = module;
  }

  @Override
  public BlankContract get() {
    return provideEmptyStateModel(module);
  }

  public static EmptyStateModelFactory create(EmptyStateModule module) {
    return new EmptyStateModelFactory(module);
  }

  public static BlankContract provideEmptyStateModel(EmptyStateModule instance) {
    // A null result throws a NullPointerException with this message rather than reaching
    // consumers.
    return Preconditions.checkNotNull(instance.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
