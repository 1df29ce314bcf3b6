/*
 * Turns LoginModule.provideView into a Factory of RegisterView. get asks the module on every call
 * and keeps nothing, and the static proxy does the same for a given module instance. Both throw
 * NullPointerException if the module returns null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalSourceFactory implements Factory<RegisterView> {
  private final LoginModule module;

  public LocalSourceFactory(LoginModule module) {
    this.module = module;
  }

  public static LocalSourceFactory create(LoginModule module) {
    return new LocalSourceFactory(module);
  }

  public static RegisterView proxyProvideView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegisterView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
