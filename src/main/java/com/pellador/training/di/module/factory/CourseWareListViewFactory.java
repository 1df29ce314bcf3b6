/*
 * Exposes the view held by CourseWareListModule to Dagger: get() calls provideChecked, which
 * returns module.getBinding() or throws NullPointerException when that is null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.view.contract.CourseWareListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseWareListViewFactory implements Factory<CourseWareListView> {
  private final CourseWareListModule module;

  public CourseWareListViewFactory(CourseWareListModule module) {
    this.module = module;
  }

  @Override
  public CourseWareListView get() {
    return provideChecked(module);
  }

  public static CourseWareListViewFactory create(CourseWareListModule module) {
    return new CourseWareListViewFactory(module);
  }

  public static CourseWareListView provideChecked(
      CourseWareListModule module) {
    // Example: a module built with new CourseWareListModule(null) makes every get() here throw
    // with this message, since getBinding just returns the stored field.
    return Preconditions.checkNotNull(module.getBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
