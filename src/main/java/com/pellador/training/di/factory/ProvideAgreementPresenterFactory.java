/*
 * Supplies an AgreementPresenter for Dagger. get() draws an AgreementView and a FetchContract from
 * its two providers and passes them, view first, to UserModule2.createUserItem. Nothing is cached
 * here; every get() queries both providers and calls the module again.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.FetchContract;
import com.pellador.training.presenter.AgreementPresenter;
import com.pellador.training.view.contract.AgreementView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAgreementPresenterFactory implements Factory<AgreementPresenter> {
  private final UserModule2 module;

  /**
   * Queried first in get(); its value becomes the view argument of createUserItem.
   */
  private final Provider<AgreementView> firstProvider;

  private final Provider<FetchContract> secondProvider;

  public ProvideAgreementPresenterFactory(UserModule2 module, Provider<AgreementView> firstProvider,
      Provider<FetchContract> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public AgreementPresenter get() {
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideAgreementPresenterFactory create(UserModule2 module,
      Provider<AgreementView> firstProvider, Provider<FetchContract> secondProvider) {
    return new ProvideAgreementPresenterFactory(module, firstProvider, secondProvider);
  }

  /**
   * Usable without providers when both values are already at hand; a null from createUserItem
   * throws NullPointerException with the message below.
   */
  public static AgreementPresenter provideInstance(UserModule2 module,
      AgreementView view, FetchContract model) {
    return Preconditions.checkNotNull(module.createUserItem(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
