/*
 * Supplies an EnrollPresenter for Dagger. get() takes a SignUpView and an ExamApi from its two
 * providers and passes them, view first, to VoucherModule.createVoucherItem. Nothing is cached;
 * both providers and the module are called again on each request.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ExamApi;
import com.pellador.training.presenter.EnrollPresenter;
import com.pellador.training.view.contract.SignUpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideEnrollPresenterFactory implements Factory<EnrollPresenter> {
  private final VoucherModule module;

  /**
   * Queried first; its SignUpView becomes the view argument of createVoucherItem.
   */
  private final Provider<SignUpView> firstProvider;

  private final Provider<ExamApi> secondProvider;

  public ProvideEnrollPresenterFactory(VoucherModule module, Provider<SignUpView> firstProvider,
      Provider<ExamApi> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public EnrollPresenter get() {
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideEnrollPresenterFactory create(VoucherModule module,
      Provider<SignUpView> firstProvider, Provider<ExamApi> secondProvider) {
    return new ProvideEnrollPresenterFactory(module, firstProvider, secondProvider);
  }

  /**
   * A null from createVoucherItem throws NullPointerException with the message below.
   */
  public static EnrollPresenter provideInstance(VoucherModule module,
      SignUpView view, ExamApi model) {
    return Preconditions.checkNotNull(module.createVoucherItem(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
