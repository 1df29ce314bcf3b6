package com.pellador.training.di.module;

import com.pellador.training.api.contract.ProfessionDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a ProfessionDetailApi from FragmentModule.provideFragmentModel, which takes no
 * arguments.
 */
public final class FragmentModelFactory implements Factory<ProfessionDetailApi> {
  private final FragmentModule module;

  public FragmentModelFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ProfessionDetailApi get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModelFactory create(FragmentModule module) {
    return new FragmentModelFactory(module);
  }

  public static ProfessionDetailApi provideFragmentModel(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
