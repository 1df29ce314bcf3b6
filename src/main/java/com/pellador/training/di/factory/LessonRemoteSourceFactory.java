package com.pellador.training.di.factory;

import com.pellador.training.app.api.contract.StudentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StudentModel from LessonModule.provideRemoteSource.
 */
public final class LessonRemoteSourceFactory implements Factory<StudentModel> {
  private final LessonModule module;

  public LessonRemoteSourceFactory(LessonModule module) {
    this.module = module;
  }

  public static LessonRemoteSourceFactory create(LessonModule module) {
    return new LessonRemoteSourceFactory(module);
  }

  public static StudentModel provideLessonRemoteSource(LessonModule module) {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StudentModel get() {
    // LessonModule makes a new CategoryApi on each call. Since nothing is stored here, repeated
    // gets differ.
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
