/*
 * Dagger factory for DeviceInfo: get calls the static provideDeviceInfo on the stored AppModule,
 * rejecting a null result with NullPointerException. The component memoizes it with DoubleCheck,
 * so it runs once.
 */
package com.pellador.baseDev.di.module;

import com.pellador.training.util.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final AppModule module;

  public ProvideDeviceInfoFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideDeviceInfoFactory create(AppModule module) {
    return new ProvideDeviceInfoFactory(module);
  }

  public static DeviceInfo provideDeviceInfo(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDeviceInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(module);
  }
}
