/*
 * Supplies the LatestContract from CourseModule.createStore, a new LessonListRemoteSource per
 * call, with no caching in this factory.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.LatestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMessageListModelFactory implements Factory<LatestContract> {
  private final CourseModule module;

  public ProvideMessageListModelFactory(CourseModule module) {
    this.module = module;
  }

  @Override
  public LatestContract get() {
    return provideInstance(module);
  }

  public static ProvideMessageListModelFactory create(CourseModule module) {
    return new ProvideMessageListModelFactory(module);
  }

  /**
   * Reaches the package-private createStore, so this class must stay in CourseModule's package; a
   * null result throws NullPointerException.
   */
  public static LatestContract provideInstance(CourseModule module) {
    return Preconditions.checkNotNull(module.createStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
