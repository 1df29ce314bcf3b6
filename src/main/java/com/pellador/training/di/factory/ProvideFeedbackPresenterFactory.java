/*
 * Supplies a FeedbackPresenter for Dagger by pulling a FeedbackView and an ExchangeContract from
 * its two providers and passing them, view first, to CartModule3.createCartItem. Each get() asks
 * both providers and the module again, so this class shares no presenter between calls.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ExchangeContract;
import com.pellador.training.presenter.FeedbackPresenter;
import com.pellador.training.view.contract.FeedbackView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFeedbackPresenterFactory  implements Factory<FeedbackPresenter> {
  private final CartModule3 module;

  private final Provider<FeedbackView> firstProvider;

  private final Provider<ExchangeContract> secondProvider;

  public ProvideFeedbackPresenterFactory(CartModule3 module, Provider<FeedbackView> firstProvider, Provider<ExchangeContract> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // The view provider runs before the model provider.
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideFeedbackPresenterFactory create(CartModule3 module, Provider<FeedbackView> firstProvider, Provider<ExchangeContract> secondProvider) {
    return new ProvideFeedbackPresenterFactory(module, firstProvider, secondProvider);
  }

  /**
   * Static entry for values already at hand; a null from createCartItem throws
   * NullPointerException with the message below.
   */
  public static FeedbackPresenter provideInstance(CartModule3 module, FeedbackView view, ExchangeContract model) {
    return Preconditions.checkNotNull(module.createCartItem(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
