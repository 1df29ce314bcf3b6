/*
 * Exposes AddressModule.provideContract as a Factory of UndoExamApi. get calls the module each
 * time, so any single-instance reuse has to come from a caching wrapper. A null result from get or
 * the static proxy raises NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.UndoExamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressServiceProviderFactory implements Factory<UndoExamApi> {
  private final AddressModule module;

  public AddressServiceProviderFactory(AddressModule module) {
    this.module = module;
  }

  public static AddressServiceProviderFactory create(AddressModule module) {
    return new AddressServiceProviderFactory(module);
  }

  public static UndoExamApi proxyProvideContract(AddressModule instance) {
    return Preconditions.checkNotNull(instance.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UndoExamApi get() {
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
