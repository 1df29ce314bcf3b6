/*
 * Supplies a PracticeTypePresenter for Dagger. get() takes a PracticeFinishView and a
 * TextCheckContract from its two providers and passes them, view first, to
 * ShippingModule.createShippingItem. Neither the factory nor get() keeps the result, so each
 * request asks both providers and the module again.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.TextCheckContract;
import com.pellador.training.presenter.PracticeTypePresenter;
import com.pellador.training.view.contract.PracticeFinishView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePracticeTypePresenterFactory implements Factory<PracticeTypePresenter> {
  private final ShippingModule module;

  /**
   * Queried first in get(); it yields the view argument.
   */
  private final Provider<PracticeFinishView> firstProvider;

  private final Provider<TextCheckContract> secondProvider;

  public ProvidePracticeTypePresenterFactory(ShippingModule module,
      Provider<PracticeFinishView> firstProvider, Provider<TextCheckContract> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PracticeTypePresenter get() {
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvidePracticeTypePresenterFactory create(ShippingModule module,
      Provider<PracticeFinishView> firstProvider, Provider<TextCheckContract> secondProvider) {
    return new ProvidePracticeTypePresenterFactory(module, firstProvider, secondProvider);
  }

  /**
   * Static entry for values already at hand; a null from createShippingItem throws
   * NullPointerException with the message below.
   */
  public static PracticeTypePresenter provideInstance(ShippingModule module,
      PracticeFinishView view, TextCheckContract model) {
    return Preconditions.checkNotNull(module.createShippingItem(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
