/*
 * Wraps a DaoSession in a DbManager, the last step of the GreenDaoModule chain of helper, master,
 * session and manager. get() asks the session provider for a session, passes it to
 * provideDbManager and throws a NullPointerException if the result is null, so callers never
 * receive a null manager.
 */
package com.pellador.training.database.di;

import com.pellador.training.mvp.model.db.greendao.DaoSession;
import com.pellador.training.mvp.model.db.greendao.DbManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbManagerFactory implements Factory<DbManager> {
  private final GreenDaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DbManagerFactory(GreenDaoModule module, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public DbManager get() {
    return Preconditions.checkNotNull(module.provideDbManager(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DbManagerFactory create(GreenDaoModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new DbManagerFactory(module, daoSessionProvider);
  }

  /**
   * Performs a null-checked build from a session already in hand, without going through a
   * provider.
   */
  public static DbManager proxyProvideDbManager(GreenDaoModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNull(instance.provideDbManager(daoSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
