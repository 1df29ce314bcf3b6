/*
 * Supplies the CourseWareView returned by ReviewModule2.getReview, calling the module on every
 * get() with no caching of its own.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.CourseWareView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCourseWareViewFactory implements Factory<CourseWareView> {
  private final ReviewModule2 module;

  public ProvideCourseWareViewFactory(ReviewModule2 module) {
    this.module = module;
  }

  @Override
  public CourseWareView get() {
    return provideInstance(module);
  }

  public static ProvideCourseWareViewFactory create(ReviewModule2 module) {
    return new ProvideCourseWareViewFactory(module);
  }

  /**
   * Rejects a null view with a NullPointerException carrying the message below, so a missing view
   * fails at injection rather than later.
   */
  public static CourseWareView provideInstance(ReviewModule2 module) {
    return Preconditions.checkNotNull(module.getReview(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
