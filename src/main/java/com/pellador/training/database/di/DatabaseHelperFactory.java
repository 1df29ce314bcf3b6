/*
 * Assembles the greenDAO DatabaseHelper from four inputs: the Application, the database name, the
 * schema version and the DAO class array, each taken from its own provider. get() resolves all
 * four and passes them in that order to GreenDaoModule.provideDatabaseHelper, then null-checks the
 * result. Which String and Integer arrive depends on the providers passed in; the module's
 * parameters ask for the GreenDaoQualifier ones.
 */
package com.pellador.training.database.di;

import android.app.Application;

import com.pellador.baseDev.db.dao.DatabaseHelper;

import javax.inject.Provider;

import org.greenrobot.greendao.AbstractDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final GreenDaoModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<String> nameProvider;

  private final Provider<Integer> versionProvider;

  /**
   * The array this yields goes straight into the module's varargs parameter, so Java passes it as
   * is rather than wrapping it in a new array.
   */
  private final Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider;

  public DatabaseHelperFactory(GreenDaoModule module, Provider<Application> applicationProvider,
      Provider<String> nameProvider, Provider<Integer> versionProvider,
      Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nameProvider = nameProvider;
    this.versionProvider = versionProvider;
    this.daoClassesProvider = daoClassesProvider;
  }

  @Override
  public DatabaseHelper get() {
    return Preconditions.checkNotNull(module.provideDatabaseHelper(applicationProvider.get(), nameProvider.get(), versionProvider.get(), daoClassesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseHelperFactory create(GreenDaoModule module,
      Provider<Application> applicationProvider, Provider<String> nameProvider,
      Provider<Integer> versionProvider,
      Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider) {
    return new DatabaseHelperFactory(module, applicationProvider, nameProvider, versionProvider, daoClassesProvider);
  }

  /**
   * Varargs here lets a caller list DAO classes one by one or pass an array; either way the module
   * receives a single array.
   */
  public static DatabaseHelper proxyProvideDatabaseHelper(GreenDaoModule instance,
      Application application, String name, Integer version, Class<? extends AbstractDao<?, ?>>... daoClasses) {
    return Preconditions.checkNotNull(instance.provideDatabaseHelper(application, name, version, daoClasses), "Cannot return null from a non-@Nullable @Provides method");
  }
}
