/*
 * Supplies the CredentialView that OrderDetailModule.getDetail returns, asking the module again on
 * every get() and storing nothing itself.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.CredentialView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCredentialViewFactory implements Factory<CredentialView> {
  private final OrderDetailModule module;

  public ProvideCredentialViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public CredentialView get() {
    return provideInstance(module);
  }

  public static ProvideCredentialViewFactory create(OrderDetailModule module) {
    return new ProvideCredentialViewFactory(module);
  }

  /**
   * Shared by get() and outside callers; a null view throws NullPointerException with the message
   * below instead of being injected.
   */
  public static CredentialView provideInstance(OrderDetailModule module) {
    return Preconditions.checkNotNull(module.getDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
