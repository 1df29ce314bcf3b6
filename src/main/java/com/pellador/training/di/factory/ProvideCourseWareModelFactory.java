/*
 * Supplies the ReportSubmitContract from ReviewModule2.createDefaultReview to Dagger; the factory
 * holds only the module and calls it on every get().
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ReportSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCourseWareModelFactory  implements Factory<ReportSubmitContract> {
  private final ReviewModule2 module;

  public ProvideCourseWareModelFactory(ReviewModule2 module) {
    this.module = module;
  }

  @Override
  public ReportSubmitContract get() {
    return provideInstance(module);
  }

  public static ProvideCourseWareModelFactory create(ReviewModule2 module) {
    return new ProvideCourseWareModelFactory(module);
  }

  /**
   * A null from createDefaultReview throws NullPointerException here, with the message below,
   * rather than reaching a presenter.
   */
  public static ReportSubmitContract provideInstance(ReviewModule2 module) {
    return Preconditions.checkNotNull(module.createDefaultReview(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
