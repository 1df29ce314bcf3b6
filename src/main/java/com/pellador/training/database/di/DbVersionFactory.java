/*
 * Supplies the greenDAO schema version as a boxed Integer from GreenDaoModule.provideDbVersion.
 * Because an Integer, unlike an int, can be null, both get() and the static proxy check it and
 * raise a NullPointerException on null.
 */
package com.pellador.training.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbVersionFactory implements Factory<Integer> {
  private final GreenDaoModule module;

  public DbVersionFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(module.provideDbVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DbVersionFactory create(GreenDaoModule module) {
    return new DbVersionFactory(module);
  }

  public static Integer proxyProvideDbVersion(GreenDaoModule instance) {
    return Preconditions.checkNotNull(instance.provideDbVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
