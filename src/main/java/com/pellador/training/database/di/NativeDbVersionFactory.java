/*
 * Supplies the native database schema version as a boxed Integer from
 * NativeDbModule.provideNativeDbVersion. Since an Integer can be null, both get() and the static
 * proxy check it and raise a NullPointerException on null.
 */
package com.pellador.training.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDbVersionFactory implements Factory<Integer> {
  private final NativeDbModule module;

  public NativeDbVersionFactory(NativeDbModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(module.provideNativeDbVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NativeDbVersionFactory create(NativeDbModule module) {
    return new NativeDbVersionFactory(module);
  }

  public static Integer proxyProvideNativeDbVersion(NativeDbModule instance) {
    return Preconditions.checkNotNull(instance.provideNativeDbVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
