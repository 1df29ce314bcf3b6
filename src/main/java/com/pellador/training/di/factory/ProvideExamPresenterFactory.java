/*
 * Supplies ExamPresenter4 by feeding an ExamView2 and an AccountApi, taken from its two providers,
 * into ExamModule.provideBinding. The static proxy takes both values directly for callers that
 * already hold them. A null from the module is rejected on both paths.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.AccountApi;
import com.pellador.training.presenter.ExamPresenter4;
import com.pellador.training.view.contract.ExamView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideExamPresenterFactory implements Factory<ExamPresenter4> {
  private final ExamModule module;

  private final Provider<ExamView2> viewProvider;

  /**
   * Both providers are read only inside get, so building this factory resolves nothing.
   */
  private final Provider<AccountApi> contractProvider;

  public ProvideExamPresenterFactory(
      ExamModule module,
      Provider<ExamView2> viewProvider,
      Provider<AccountApi> contractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.contractProvider = contractProvider;
  }

  public static ProvideExamPresenterFactory create(
      ExamModule module,
      Provider<ExamView2> viewProvider,
      Provider<AccountApi> contractProvider) {
    return new ProvideExamPresenterFactory(module, viewProvider, contractProvider);
  }

  public static ExamPresenter4 proxyProvideExamPresenter(
      ExamModule instance, ExamView2 view, AccountApi contract) {
    // checkNotNull converts a null presenter into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBinding(view, contract), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExamPresenter4 get() {
    // The view is fetched before the contract, by left-to-right argument order. Each get invokes
    // the module again.
    return Preconditions.checkNotNull(module.provideBinding(viewProvider.get(), contractProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
