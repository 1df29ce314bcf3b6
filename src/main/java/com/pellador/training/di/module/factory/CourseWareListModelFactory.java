package com.pellador.training.di.module.factory;

import com.pellador.training.mvp.model.contract.CourseWareListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CourseWareListModel through CourseWareListModule.provideImpl(); each get() therefore
 * yields a new SignInRemoteSource.
 */
public final class CourseWareListModelFactory implements Factory<CourseWareListModel> {
  private final CourseWareListModule module;

  public CourseWareListModelFactory(CourseWareListModule module) {
    this.module = module;
  }

  @Override
  public CourseWareListModel get() {
    return provideChecked(module);
  }

  public static CourseWareListModelFactory create(CourseWareListModule module) {
    return new CourseWareListModelFactory(module);
  }

  /**
   * provideImpl() always returns a new object, so the null check here never throws.
   */
  public static CourseWareListModel provideChecked(
      CourseWareListModule module) {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
