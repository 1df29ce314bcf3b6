/*
 * Exposes DeviceModule's stored FillInInfoAltView as a Factory. create and the static proxy are
 * its two entry points.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.FillInInfoAltView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDeviceModelFactory implements Factory<FillInInfoAltView> {
  private final DeviceModule module;

  public ProvideDeviceModelFactory(DeviceModule module) {
    this.module = module;
  }

  public static ProvideDeviceModelFactory create(DeviceModule module) {
    return new ProvideDeviceModelFactory(module);
  }

  public static FillInInfoAltView proxyProvideDeviceModel(DeviceModule instance) {
    return Preconditions.checkNotNull(instance.provideDeviceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FillInInfoAltView get() {
    // The module only returns its field, so every call yields the same view object; a null field
    // throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideDeviceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
