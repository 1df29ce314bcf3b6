/*
 * Exposes LessonModule2's PracticeListView to Dagger: get() calls provideChecked, which returns
 * module.getRepository() or throws NullPointerException when that value is null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.view.contract.PracticeListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.factory.LessonModule2;

public final class PracticeListViewFactory implements Factory<PracticeListView> {
  private final LessonModule2 module;

  public PracticeListViewFactory(LessonModule2 module) {
    this.module = module;
  }

  @Override
  public PracticeListView get() {
    return provideChecked(module);
  }

  public static PracticeListViewFactory create(LessonModule2 module) {
    return new PracticeListViewFactory(module);
  }

  public static PracticeListView provideChecked(
      LessonModule2 module) {
    // Each get() asks the module again; this class stores only the module reference set in its
    // constructor.
    return Preconditions.checkNotNull(module.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
