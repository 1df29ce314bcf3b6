package com.pellador.training.di.factory;

import com.pellador.training.app.api.contract.ExamWrongModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ExamWrongModel from ExamWrongModule.provideRemoteSource.
 */
public final class ProfileRemoteSourceFactory implements Factory<ExamWrongModel> {
  private final ExamWrongModule module;

  public ProfileRemoteSourceFactory(ExamWrongModule module) {
    this.module = module;
  }

  public static ProfileRemoteSourceFactory create(ExamWrongModule module) {
    return new ProfileRemoteSourceFactory(module);
  }

  public static ExamWrongModel provideProfileRemoteSource(ExamWrongModule module) {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExamWrongModel get() {
    // No caching here: every call invokes the module again. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
