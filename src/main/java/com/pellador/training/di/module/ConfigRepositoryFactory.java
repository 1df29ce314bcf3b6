/*
 * Supplies a PracticeView by asking DetailModule.provideRepository, either through get() or
 * through the static provideConfigRepository.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.PracticeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigRepositoryFactory implements Factory<PracticeView> {
  private final DetailModule module;

  public ConfigRepositoryFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public PracticeView get() {
    // A null from the module is not passed on: checkNotNull throws NullPointerException with the
    // message, so DetailModule must hold a non-null view.
    return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigRepositoryFactory create(DetailModule module) {
    return new ConfigRepositoryFactory(module);
  }

  public static PracticeView provideConfigRepository(DetailModule instance) {
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
