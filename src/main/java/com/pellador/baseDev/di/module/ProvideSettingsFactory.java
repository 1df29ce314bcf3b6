/*
 * Dagger factory for Settings: get calls the static provideSettings on the stored ServiceModule,
 * rejecting a null result with NullPointerException. The component memoizes it with DoubleCheck,
 * so it runs once.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.common.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSettingsFactory implements Factory<Settings> {
  private final ServiceModule module;

  public ProvideSettingsFactory(ServiceModule module) {
    this.module = module;
  }

  public static ProvideSettingsFactory create(ServiceModule module) {
    return new ProvideSettingsFactory(module);
  }

  public static Settings provideSettings(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Settings get() {
    return provideSettings(module);
  }
}
