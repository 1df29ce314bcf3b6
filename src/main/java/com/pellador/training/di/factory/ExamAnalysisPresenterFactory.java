/*
 * Builds an ExamAnalysisPresenter by pulling an ExamAnalysisView and a TextFetchContract from two
 * providers and passing both to ExamAnalysisModule.combine. The providers are stored at
 * construction and resolved only when get() runs, so each get() asks them afresh rather than
 * reusing earlier values.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.TextFetchContract;
import com.pellador.training.presenter.ExamAnalysisPresenter;
import com.pellador.training.view.contract.ExamAnalysisView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamAnalysisPresenterFactory implements Factory<ExamAnalysisPresenter> {
  private final ExamAnalysisModule module;

  private final Provider<ExamAnalysisView> sourceProvider;

  private final Provider<TextFetchContract> secondaryProvider;

  public ExamAnalysisPresenterFactory(ExamAnalysisModule module, Provider<ExamAnalysisView> sourceProvider,
      Provider<TextFetchContract> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public ExamAnalysisPresenter get() {
    // Java evaluates arguments left to right, so the view provider is called before the contract
    // provider. If either throws, combine is never reached.
    return provideExamAnalysisPresenter(module, sourceProvider.get(), secondaryProvider.get());
  }

  public static ExamAnalysisPresenterFactory create(ExamAnalysisModule module,
      Provider<ExamAnalysisView> sourceProvider, Provider<TextFetchContract> secondaryProvider) {
    return new ExamAnalysisPresenterFactory(module, sourceProvider, secondaryProvider);
  }

  public static ExamAnalysisPresenter provideExamAnalysisPresenter(ExamAnalysisModule instance, ExamAnalysisView source,
      TextFetchContract secondary) {
    // A null presenter from combine raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.combine(source, secondary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
