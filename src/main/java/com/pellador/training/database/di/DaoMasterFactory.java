/*
 * Builds a DaoMaster by first pulling a DatabaseHelper from its provider and then passing it to
 * GreenDaoModule.provideDaoMaster. Each get() repeats both steps, so the helper provider decides
 * whether the same helper is reused. A null DaoMaster raises a NullPointerException instead of
 * being returned.
 */
package com.pellador.training.database.di;

import com.pellador.baseDev.db.dao.DatabaseHelper;
import com.pellador.training.mvp.model.db.greendao.DaoMaster;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoMasterFactory implements Factory<DaoMaster> {
  private final GreenDaoModule module;

  /**
   * Resolved only inside get(), so no helper is built when this factory is made.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DaoMasterFactory(GreenDaoModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public DaoMaster get() {
    return Preconditions.checkNotNull(module.provideDaoMaster(databaseHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaoMasterFactory create(GreenDaoModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DaoMasterFactory(module, databaseHelperProvider);
  }

  public static DaoMaster proxyProvideDaoMaster(GreenDaoModule instance,
      DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(instance.provideDaoMaster(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
