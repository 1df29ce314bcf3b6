package com.pellador.training.di.factory;

import com.pellador.training.feature.api.contract.CourseWareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CourseWareModel from ReviewModule2.createDefaultReview. It holds no instance, so every
 * get() calls the module again.
 */
public final class ProvideCourseWareModelFactory  implements Factory<CourseWareModel> {
  private final ReviewModule2 module;

  public ProvideCourseWareModelFactory(ReviewModule2 module) {
    this.module = module;
  }

  @Override
  public CourseWareModel get() {
    return provideInstance(module);
  }

  public static ProvideCourseWareModelFactory create(ReviewModule2 module) {
    return new ProvideCourseWareModelFactory(module);
  }

  public static CourseWareModel provideInstance(ReviewModule2 module) {
    // A null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(module.createDefaultReview(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
