/*
 * Supplies the EmailView returned by MessageModule.getMessage, calling the module on each get()
 * with no caching here.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.EmailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEmailViewFactory implements Factory<EmailView> {
  private final MessageModule module;

  public ProvideEmailViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public EmailView get() {
    return provideInstance(module);
  }

  public static ProvideEmailViewFactory create(MessageModule module) {
    return new ProvideEmailViewFactory(module);
  }

  /**
   * A null view throws NullPointerException with the message below instead of being injected into
   * a presenter.
   */
  public static EmailView provideInstance(MessageModule module) {
    return Preconditions.checkNotNull(module.getMessage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
