/*
 * Produces a DaoSession, the link after DatabaseHelper and DaoMaster in the greenDAO chain. It
 * asks the DaoMaster provider for a master and hands it to GreenDaoModule.provideDaoSession. The
 * master is fetched on every get(), and a null session fails with a NullPointerException.
 */
package com.pellador.training.database.di;

import com.pellador.training.mvp.model.db.greendao.DaoMaster;
import com.pellador.training.mvp.model.db.greendao.DaoSession;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoSessionFactory implements Factory<DaoSession> {
  private final GreenDaoModule module;

  private final Provider<DaoMaster> daoMasterProvider;

  public DaoSessionFactory(GreenDaoModule module, Provider<DaoMaster> daoMasterProvider) {
    this.module = module;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public DaoSession get() {
    return Preconditions.checkNotNull(module.provideDaoSession(daoMasterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaoSessionFactory create(GreenDaoModule module,
      Provider<DaoMaster> daoMasterProvider) {
    return new DaoSessionFactory(module, daoMasterProvider);
  }

  /**
   * Skips the provider and null-checks a session made from a master the caller already has.
   */
  public static DaoSession proxyProvideDaoSession(GreenDaoModule instance, DaoMaster daoMaster) {
    return Preconditions.checkNotNull(instance.provideDaoSession(daoMaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
