/*
 * Supplies PaymentPresenter2 by taking an OrderPayView and a PairEditContract from its two
 * providers and handing them to OrderPayModule.provideBinding. The static proxy does the same with
 * values already in hand. Both paths throw NullPointerException if the module returns null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.PairEditContract;
import com.pellador.training.presenter.PaymentPresenter2;
import com.pellador.training.view.contract.OrderPayView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOrderPayPresenterFactory implements Factory<PaymentPresenter2> {
  private final OrderPayModule module;

  private final Provider<OrderPayView> viewProvider;

  /**
   * Held as a Provider rather than a value, so the contract is resolved only when get runs.
   */
  private final Provider<PairEditContract> contractProvider;

  public ProvideOrderPayPresenterFactory(
      OrderPayModule module,
      Provider<OrderPayView> viewProvider,
      Provider<PairEditContract> contractProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.contractProvider = contractProvider;
  }

  public static ProvideOrderPayPresenterFactory create(
      OrderPayModule module,
      Provider<OrderPayView> viewProvider,
      Provider<PairEditContract> contractProvider) {
    return new ProvideOrderPayPresenterFactory(module, viewProvider, contractProvider);
  }

  public static PaymentPresenter2 proxyProvideOrderPayPresenter(
      OrderPayModule instance, OrderPayView view, PairEditContract contract) {
    // The proxy lets callers that already hold a view and contract skip the providers.
    return Preconditions.checkNotNull(instance.provideBinding(view, contract), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentPresenter2 get() {
    // The view is fetched first, then the contract, by left-to-right argument order. Every call
    // goes through the module again, with nothing cached here.
    return Preconditions.checkNotNull(module.provideBinding(viewProvider.get(), contractProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
