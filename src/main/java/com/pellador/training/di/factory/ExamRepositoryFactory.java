/*
 * Builds a PaymentPresenter by resolving a PaySuccessView and a QueueTextContract from the
 * providers given at construction, then handing both to PaySuccessModule.provideRepository.
 * Providers are resolved lazily, inside get(), and again on every call, so a provider that returns
 * fresh objects yields a presenter with fresh dependencies each time.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.QueueTextContract;
import com.pellador.training.presenter.PaymentPresenter;
import com.pellador.training.view.contract.PaySuccessView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PaymentPresenter. It delegates to PaySuccessModule.provideRepository with a
 * PaySuccessView and a PaymentModel.
 */
public final class ExamRepositoryFactory implements Factory<PaymentPresenter> {

  private final PaySuccessModule module;

  /**
   * Read first during get(), ahead of the remote-source provider.
   */
  private final Provider<PaySuccessView> localSourceProvider;

  /**
   * Queried second, after the view provider, because Java evaluates arguments left to right.
   */
  private final Provider<QueueTextContract> remoteSourceProvider;

  public ExamRepositoryFactory(PaySuccessModule module,
      Provider<PaySuccessView> localSourceProvider, Provider<QueueTextContract> remoteSourceProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static ExamRepositoryFactory create(PaySuccessModule module,
      Provider<PaySuccessView> localSourceProvider, Provider<QueueTextContract> remoteSourceProvider) {
    return new ExamRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
  }

  /**
   * Same construction as get() but with instances supplied by the caller, so no provider is
   * touched and the caller controls which view and remote source are used.
   */
  public static PaymentPresenter provideExamRepository(PaySuccessModule module, PaySuccessView localSource,
      QueueTextContract remoteSource) {
    return Preconditions.checkNotNull(module.provideRepository(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentPresenter get() {
    // Only the presenter is checked for null; null values from either provider pass straight into
    // the module.
    return Preconditions.checkNotNull(module.provideRepository(localSourceProvider.get(), remoteSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
