/*
 * Supplies the InspectContract from MessageModule.createDefaultMessage, calling the module once
 * per get() and keeping no instance itself.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.InspectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMessageApiFactory implements Factory<InspectContract> {
  private final MessageModule module;

  public ProvideMessageApiFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public InspectContract get() {
    return provideInstance(module);
  }

  public static ProvideMessageApiFactory create(MessageModule module) {
    return new ProvideMessageApiFactory(module);
  }

  /**
   * A null InspectContract throws NullPointerException with the message below before it can be
   * injected anywhere.
   */
  public static InspectContract provideInstance(MessageModule module) {
    return Preconditions.checkNotNull(module.createDefaultMessage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
