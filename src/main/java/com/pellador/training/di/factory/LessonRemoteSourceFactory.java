/*
 * Dagger Factory that gets an ItemContract from LessonModule.provideRemoteSource, which builds a
 * new CategoryApi per call. A null result is converted into a NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonRemoteSourceFactory implements Factory<ItemContract> {
  private final LessonModule module;

  public LessonRemoteSourceFactory(LessonModule module) {
    this.module = module;
  }

  public static LessonRemoteSourceFactory create(LessonModule module) {
    return new LessonRemoteSourceFactory(module);
  }

  /**
   * Static shortcut for callers holding a LessonModule, with the same null check as get().
   */
  public static ItemContract provideLessonRemoteSource(LessonModule module) {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemContract get() {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
