/*
 * Supplies an ExamAnalysisView from ExamAnalysisModule.getDelegate, the type
 * ExamAnalysisPresenterFactory takes as its view input. get() and the static
 * provideExamAnalysisView follow the same path.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.ExamAnalysisView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamAnalysisViewFactory implements Factory<ExamAnalysisView> {
  private final ExamAnalysisModule module;

  public ExamAnalysisViewFactory(ExamAnalysisModule module) {
    this.module = module;
  }

  @Override
  public ExamAnalysisView get() {
    return provideExamAnalysisView(module);
  }

  public static ExamAnalysisViewFactory create(ExamAnalysisModule module) {
    return new ExamAnalysisViewFactory(module);
  }

  public static ExamAnalysisView provideExamAnalysisView(ExamAnalysisModule instance) {
    // If getDelegate returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
