/*
 * Supplies an InfoPresenter2 for Dagger by taking an InfoView and a BasicsContract from its two
 * providers and handing them to CouponModule.createCouponItem. Each get() asks both providers
 * again and calls the module again, so any reuse of one presenter has to come from outside this
 * class.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.BasicsContract;
import com.pellador.training.presenter.InfoPresenter2;
import com.pellador.training.view.contract.InfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_ProvideInfoPresenterFactory implements Factory<InfoPresenter2> {
  private final CouponModule module;

  private final Provider<InfoView> firstProvider;

  private final Provider<BasicsContract> secondProvider;

  public CouponModule_ProvideInfoPresenterFactory(CouponModule module, Provider<InfoView> firstProvider,
      Provider<BasicsContract> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public InfoPresenter2 get() {
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static CouponModule_ProvideInfoPresenterFactory create(CouponModule module,
      Provider<InfoView> firstProvider, Provider<BasicsContract> secondProvider) {
    return new CouponModule_ProvideInfoPresenterFactory(module, firstProvider, secondProvider);
  }

  /**
   * Static so the presenter can be built from values already at hand, without providers; a null
   * result from the module throws NullPointerException with the message below.
   */
  public static InfoPresenter2 provideInstance(CouponModule module, InfoView view,
      BasicsContract model) {
    return Preconditions.checkNotNull(module.createCouponItem(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
