/*
 * Supplies a TextFetchContract by calling ExamAnalysisModule.provideDefault on each get(). This is
 * the contract type that ExamAnalysisPresenterFactory takes as its second input.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.TextFetchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamAnalysisModelFactory implements Factory<TextFetchContract> {
  private final ExamAnalysisModule module;

  public ExamAnalysisModelFactory(ExamAnalysisModule module) {
    this.module = module;
  }

  @Override
  public TextFetchContract get() {
    return provideExamAnalysisModel(module);
  }

  public static ExamAnalysisModelFactory create(ExamAnalysisModule module) {
    return new ExamAnalysisModelFactory(module);
  }

  public static TextFetchContract provideExamAnalysisModel(ExamAnalysisModule instance) {
    // A null from provideDefault is not let through: checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
