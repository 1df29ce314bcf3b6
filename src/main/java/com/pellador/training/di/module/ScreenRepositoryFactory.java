/*
 * Supplies a HomeView by calling ListModule2.provideRepository, either from get() or from the
 * static provideScreenRepository.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenRepositoryFactory implements Factory<HomeView> {
  private final ListModule2 module;

  public ScreenRepositoryFactory(ListModule2 module) {
    this.module = module;
  }

  @Override
  public HomeView get() {
    // Every call reaches the module, and a null view becomes a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenRepositoryFactory create(ListModule2 module) {
    return new ScreenRepositoryFactory(module);
  }

  public static HomeView provideScreenRepository(ListModule2 instance) {
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
