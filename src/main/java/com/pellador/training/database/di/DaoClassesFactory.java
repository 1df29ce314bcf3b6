/*
 * Hands out the DAO class array that GreenDaoModule.provideDaoClasses builds. It calls the module
 * again on every get() and turns a null result into a NullPointerException.
 */
package com.pellador.training.database.di;

import org.greenrobot.greendao.AbstractDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoClassesFactory implements Factory<Class<? extends AbstractDao<?, ?>>[]> {
  private final GreenDaoModule module;

  public DaoClassesFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public Class<? extends AbstractDao<?, ?>>[] get() {
    return Preconditions.checkNotNull(module.provideDaoClasses(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaoClassesFactory create(GreenDaoModule module) {
    return new DaoClassesFactory(module);
  }

  /**
   * Makes the same null-checked call as get(), but on a module passed in, for callers that hold no
   * factory.
   */
  public static Class<? extends AbstractDao<?, ?>>[] proxyProvideDaoClasses(GreenDaoModule instance) {
    return Preconditions.checkNotNull(instance.provideDaoClasses(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
