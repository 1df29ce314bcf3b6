/*
 * Returns the native database file name from NativeDbModule.provideNativeDbName and throws a
 * NullPointerException instead of returning null. The static proxy applies the same check to a
 * module given by the caller.
 */
package com.pellador.training.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDbNameFactory implements Factory<String> {
  private final NativeDbModule module;

  public NativeDbNameFactory(NativeDbModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideNativeDbName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NativeDbNameFactory create(NativeDbModule module) {
    return new NativeDbNameFactory(module);
  }

  public static String proxyProvideNativeDbName(NativeDbModule instance) {
    return Preconditions.checkNotNull(instance.provideNativeDbName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
