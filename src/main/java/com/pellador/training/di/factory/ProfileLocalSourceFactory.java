/*
 * Dagger Factory supplying an ExamWrongView from ExamWrongModule.provideLocalSource on every
 * request. A null view is rejected with NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.ExamWrongView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileLocalSourceFactory implements Factory<ExamWrongView> {
  private final ExamWrongModule module;

  public ProfileLocalSourceFactory(ExamWrongModule module) {
    this.module = module;
  }

  public static ProfileLocalSourceFactory create(ExamWrongModule module) {
    return new ProfileLocalSourceFactory(module);
  }

  /**
   * Static version taking the module directly. It behaves like get() on a factory made from the
   * same module.
   */
  public static ExamWrongView provideProfileLocalSource(ExamWrongModule module) {
    return Preconditions.checkNotNull(module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExamWrongView get() {
    return Preconditions.checkNotNull(module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
