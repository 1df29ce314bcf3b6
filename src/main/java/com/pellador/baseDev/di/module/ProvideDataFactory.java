/*
 * Dagger factory for BusOptions: get calls the static provideData on the stored AppModule and
 * throws NullPointerException if it returns null. The component's DoubleCheck wrapper makes it run
 * once.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.bus.BusOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDataFactory implements Factory<BusOptions> {
  private final AppModule module;

  public ProvideDataFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideDataFactory create(AppModule module) {
    return new ProvideDataFactory(module);
  }

  public static BusOptions provideData(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusOptions get() {
    return provideData(module);
  }
}
