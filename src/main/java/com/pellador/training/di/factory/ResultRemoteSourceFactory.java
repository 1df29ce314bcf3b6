/*
 * Dagger Factory that gets a StubContract from StudyModule.provideRemoteSource each time it is
 * asked. A null return is rejected with NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.StubContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultRemoteSourceFactory implements Factory<StubContract> {
  private final StudyModule module;

  public ResultRemoteSourceFactory(StudyModule module) {
    this.module = module;
  }

  public static ResultRemoteSourceFactory create(StudyModule module) {
    return new ResultRemoteSourceFactory(module);
  }

  /**
   * Static variant taking the module directly, with no factory instance needed.
   */
  public static StubContract provideResultRemoteSource(StudyModule module) {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StubContract get() {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
