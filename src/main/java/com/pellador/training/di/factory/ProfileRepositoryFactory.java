/*
 * Dagger Factory for ExamWrongPresenter. It resolves an ExamWrongView and a PairContract through
 * providers captured at construction and forwards them to ExamWrongModule.provideRepository. Every
 * get() repeats both provider lookups and the module call, and a null presenter is turned into a
 * NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.PairContract;
import com.pellador.training.presenter.ExamWrongPresenter;
import com.pellador.training.view.contract.ExamWrongView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileRepositoryFactory implements Factory<ExamWrongPresenter> {
  private final ExamWrongModule module;

  private final Provider<ExamWrongView> localSourceProvider;

  /**
   * Queried after the view provider, since Java evaluates call arguments left to right.
   */
  private final Provider<PairContract> remoteSourceProvider;

  public ProfileRepositoryFactory(ExamWrongModule module,
      Provider<ExamWrongView> localSourceProvider, Provider<PairContract> remoteSourceProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static ProfileRepositoryFactory create(ExamWrongModule module,
      Provider<ExamWrongView> localSourceProvider, Provider<PairContract> remoteSourceProvider) {
    return new ProfileRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
  }

  /**
   * Takes ready instances, for callers that already have both dependencies and need no provider.
   */
  public static ExamWrongPresenter provideProfileRepository(ExamWrongModule module,
      ExamWrongView localSource, PairContract remoteSource) {
    return Preconditions.checkNotNull(module.provideRepository(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExamWrongPresenter get() {
    // Null values from either provider reach the module unchecked; only the returned presenter is
    // verified.
    return Preconditions.checkNotNull(module.provideRepository(localSourceProvider.get(), remoteSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
