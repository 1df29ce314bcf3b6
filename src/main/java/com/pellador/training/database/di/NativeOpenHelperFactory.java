/*
 * Builds the native DatabaseHelper from an Application, a database name and a version. Each is
 * taken from its own provider inside get() and passed in that order to
 * NativeDbModule.provideNativeOpenHelper, and the result is null-checked. Unlike the greenDAO
 * helper factory, it uses no DAO class array, and the name and version the module asks for carry
 * NativeQualifier.
 */
package com.pellador.training.database.di;

import android.app.Application;

import com.pellador.training.db.dao.DatabaseHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeOpenHelperFactory implements Factory<DatabaseHelper> {
  private final NativeDbModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<String> nameProvider;

  private final Provider<Integer> versionProvider;

  public NativeOpenHelperFactory(NativeDbModule module, Provider<Application> applicationProvider,
      Provider<String> nameProvider, Provider<Integer> versionProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nameProvider = nameProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public DatabaseHelper get() {
    // All three providers are resolved again on every call, so each helper built uses whatever
    // those providers return at that moment.
    return Preconditions.checkNotNull(module.provideNativeOpenHelper(applicationProvider.get(), nameProvider.get(), versionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NativeOpenHelperFactory create(NativeDbModule module,
      Provider<Application> applicationProvider, Provider<String> nameProvider,
      Provider<Integer> versionProvider) {
    return new NativeOpenHelperFactory(module, applicationProvider, nameProvider, versionProvider);
  }

  public static DatabaseHelper proxyProvideNativeOpenHelper(NativeDbModule instance,
      Application application, String name, Integer version) {
    return Preconditions.checkNotNull(instance.provideNativeOpenHelper(application, name, version), "Cannot return null from a non-@Nullable @Provides method");
  }
}
