/*
 * Returns the greenDAO database file name from GreenDaoModule.provideDbName and throws a
 * NullPointerException rather than passing on a null. The static proxy does the same for a module
 * given as an argument.
 */
package com.pellador.training.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbNameFactory implements Factory<String> {
  private final GreenDaoModule module;

  public DbNameFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideDbName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DbNameFactory create(GreenDaoModule module) {
    return new DbNameFactory(module);
  }

  public static String proxyProvideDbName(GreenDaoModule instance) {
    return Preconditions.checkNotNull(instance.provideDbName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
