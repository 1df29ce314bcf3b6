/*
 * Supplies the CollectContract from LessonModule2.createStore, a new RecentRemote per call, with
 * no caching in this factory.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.CollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePracticeListModelFactory implements Factory<CollectContract> {
  private final LessonModule2 module;

  public ProvidePracticeListModelFactory(LessonModule2 module) {
    this.module = module;
  }

  @Override
  public CollectContract get() {
    return provideInstance(module);
  }

  public static ProvidePracticeListModelFactory create(LessonModule2 module) {
    return new ProvidePracticeListModelFactory(module);
  }

  /**
   * Calls the package-private createStore, so this class must stay in LessonModule2's package; a
   * null result throws NullPointerException.
   */
  public static CollectContract provideInstance(LessonModule2 module) {
    return Preconditions.checkNotNull(module.createStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
