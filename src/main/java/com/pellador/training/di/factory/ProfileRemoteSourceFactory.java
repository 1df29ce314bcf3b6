/*
 * Dagger Factory returning the PairContract produced by ExamWrongModule.provideRemoteSource,
 * called once per request. Null results raise NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.PairContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileRemoteSourceFactory implements Factory<PairContract> {
  private final ExamWrongModule module;

  public ProfileRemoteSourceFactory(ExamWrongModule module) {
    this.module = module;
  }

  public static ProfileRemoteSourceFactory create(ExamWrongModule module) {
    return new ProfileRemoteSourceFactory(module);
  }

  /**
   * Static shortcut for callers that hold the module rather than the factory.
   */
  public static PairContract provideProfileRemoteSource(ExamWrongModule module) {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PairContract get() {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
