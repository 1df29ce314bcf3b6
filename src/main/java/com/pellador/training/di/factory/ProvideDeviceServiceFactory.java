/*
 * Turns DeviceModule.provideDeviceService into a Factory of LongFormSubmitContract, with a static
 * proxy for direct calls.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.LongFormSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDeviceServiceFactory implements Factory<LongFormSubmitContract> {
  private final DeviceModule module;

  public ProvideDeviceServiceFactory(DeviceModule module) {
    this.module = module;
  }

  public static ProvideDeviceServiceFactory create(DeviceModule module) {
    return new ProvideDeviceServiceFactory(module);
  }

  public static LongFormSubmitContract proxyProvideDeviceService(DeviceModule instance) {
    return Preconditions.checkNotNull(instance.provideDeviceService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LongFormSubmitContract get() {
    // The module constructs a new OrderSubmitRemote per call, so repeated get calls here yield
    // distinct objects. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideDeviceService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
