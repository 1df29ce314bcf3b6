/*
 * Supplies a CredentialPresenter for Dagger. get() takes a CredentialView and a
 * DetailSearchContract from its two providers and passes them, view first, to
 * OrderDetailModule.createOrderDetailItem. The factory holds only the module and the providers, so
 * it keeps no presenter between calls.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.DetailSearchContract;
import com.pellador.training.presenter.CredentialPresenter;
import com.pellador.training.view.contract.CredentialView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCredentialPresenterFactory implements Factory<CredentialPresenter> {
  private final OrderDetailModule module;

  private final Provider<CredentialView> firstProvider;

  private final Provider<DetailSearchContract> secondProvider;

  public ProvideCredentialPresenterFactory(OrderDetailModule module,
      Provider<CredentialView> firstProvider, Provider<DetailSearchContract> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public CredentialPresenter get() {
    // Both providers are queried on every call, the view before the model.
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideCredentialPresenterFactory create(OrderDetailModule module,
      Provider<CredentialView> firstProvider, Provider<DetailSearchContract> secondProvider) {
    return new ProvideCredentialPresenterFactory(module, firstProvider, secondProvider);
  }

  /**
   * Static entry for values already at hand; a null from createOrderDetailItem throws
   * NullPointerException with the message below.
   */
  public static CredentialPresenter provideInstance(OrderDetailModule module,
      CredentialView view, DetailSearchContract model) {
    return Preconditions.checkNotNull(module.createOrderDetailItem(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
