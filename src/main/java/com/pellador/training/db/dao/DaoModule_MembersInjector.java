/*
 * Fills DaoModule's package-private dao field from a Provider: create wraps the provider, and
 * injectMembers asks it for a NativeDaoMaster on each call and hands it to injectDao, which
 * assigns the field directly.
 */
package com.pellador.training.db.dao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaoModule_MembersInjector implements MembersInjector<DaoModule> {
  private final Provider<NativeDaoMaster> daoProvider;

  public DaoModule_MembersInjector(Provider<NativeDaoMaster> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<DaoModule> create(Provider<NativeDaoMaster> daoProvider) {
    return new DaoModule_MembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(DaoModule instance) {
    injectDao(instance, daoProvider.get());
  }

  public static void injectDao(DaoModule instance, NativeDaoMaster dao) {
    instance.dao = dao;
  }
}
