/*
 * Exposes ProfileModule.provideContract as a Factory of TextActionContract. get calls the module
 * each time, so it returns a new UrlRemote per call unless a caching wrapper is used. A null
 * result from get or the static proxy throws NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.TextActionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileServiceFactory implements Factory<TextActionContract> {
  private final ProfileModule module;

  public ProfileServiceFactory(ProfileModule module) {
    this.module = module;
  }

  public static ProfileServiceFactory create(ProfileModule module) {
    return new ProfileServiceFactory(module);
  }

  public static TextActionContract proxyProvideContract(ProfileModule instance) {
    return Preconditions.checkNotNull(instance.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TextActionContract get() {
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
