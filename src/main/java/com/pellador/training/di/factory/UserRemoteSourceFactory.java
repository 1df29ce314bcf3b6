/*
 * Dagger Factory that gets an EmptyContract from UserModule.provideRemoteSource, which creates a
 * new EmptyRemote each call. A null return raises NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRemoteSourceFactory implements Factory<EmptyContract> {
  private final UserModule module;

  public UserRemoteSourceFactory(UserModule module) {
    this.module = module;
  }

  public static UserRemoteSourceFactory create(UserModule module) {
    return new UserRemoteSourceFactory(module);
  }

  /**
   * Static form for callers that hold the module, with the same null check as get().
   */
  public static EmptyContract provideUserRemoteSource(UserModule module) {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmptyContract get() {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
