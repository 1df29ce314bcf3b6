/*
 * Dagger factory for Storage: get calls the static provideStorage on the stored ServiceModule,
 * rejecting a null result with NullPointerException. The component memoizes it with DoubleCheck,
 * so it runs once.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.common.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStorageFactory implements Factory<Storage> {
  private final ServiceModule module;

  public ProvideStorageFactory(ServiceModule module) {
    this.module = module;
  }

  public static ProvideStorageFactory create(ServiceModule module) {
    return new ProvideStorageFactory(module);
  }

  public static Storage provideStorage(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Storage get() {
    return provideStorage(module);
  }
}
