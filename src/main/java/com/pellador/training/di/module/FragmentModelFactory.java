/*
 * Supplies the NumberFetchContract binding from FragmentModule.provideFragmentModel, which creates
 * a new FeedbackRemoteSource on each call.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.NumberFetchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModelFactory implements Factory<NumberFetchContract> {
  private final FragmentModule module;

  public FragmentModelFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public NumberFetchContract get() {
    // No instance is kept here, so every get() builds another one through the module. A null
    // result throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModelFactory create(FragmentModule module) {
    return new FragmentModelFactory(module);
  }

  public static NumberFetchContract provideFragmentModel(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
