/*
 * Exposes TaskModule's stored RegisteredInfoView as a Factory, through get or the static proxy.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.RegisteredInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTaskModelFactory implements Factory<RegisteredInfoView> {
  private final TaskModule module;

  public ProvideTaskModelFactory(TaskModule module) {
    this.module = module;
  }

  public static ProvideTaskModelFactory create(TaskModule module) {
    return new ProvideTaskModelFactory(module);
  }

  public static RegisteredInfoView proxyProvideTaskModel(TaskModule instance) {
    return Preconditions.checkNotNull(instance.provideTaskModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegisteredInfoView get() {
    // The same view object comes back on every call; a null field throws NullPointerException.
    return Preconditions.checkNotNull(module.provideTaskModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
