/*
 * Builds the NativeDaoMaster by taking a DatabaseHelper from its provider and passing it to
 * NativeDbModule.provideNativeDaoMaster, then null-checking the result. The DatabaseHelper here is
 * the com.pellador.training.db.dao class, not the baseDev helper the greenDAO factories use, so
 * the two helper providers cannot be swapped.
 */
package com.pellador.training.database.di;

import com.pellador.training.db.dao.NativeDaoMaster;
import com.pellador.training.db.dao.DatabaseHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDaoMasterFactory implements Factory<NativeDaoMaster> {
  private final NativeDbModule module;

  /**
   * Pulled once per get(), so whether masters share one helper depends on this provider.
   */
  private final Provider<DatabaseHelper> nativeOpenHelperProvider;

  public NativeDaoMasterFactory(NativeDbModule module,
      Provider<DatabaseHelper> nativeOpenHelperProvider) {
    this.module = module;
    this.nativeOpenHelperProvider = nativeOpenHelperProvider;
  }

  @Override
  public NativeDaoMaster get() {
    return Preconditions.checkNotNull(module.provideNativeDaoMaster(nativeOpenHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NativeDaoMasterFactory create(NativeDbModule module,
      Provider<DatabaseHelper> nativeOpenHelperProvider) {
    return new NativeDaoMasterFactory(module, nativeOpenHelperProvider);
  }

  public static NativeDaoMaster proxyProvideNativeDaoMaster(NativeDbModule instance,
      DatabaseHelper nativeOpenHelper) {
    return Preconditions.checkNotNull(instance.provideNativeDaoMaster(nativeOpenHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
