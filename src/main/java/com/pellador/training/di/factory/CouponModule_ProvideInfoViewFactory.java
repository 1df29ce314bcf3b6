/*
 * Supplies the InfoView that CouponModule.getCoupon returns, through Dagger's Factory interface;
 * get() and the static provideInstance both pass through the same null check.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.InfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideInfoViewFactory implements Factory<InfoView> {
  private final CouponModule module;

  public CouponModule_ProvideInfoViewFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public InfoView get() {
    return provideInstance(module);
  }

  public static CouponModule_ProvideInfoViewFactory create(CouponModule module) {
    return new CouponModule_ProvideInfoViewFactory(module);
  }

  /**
   * A null from getCoupon throws NullPointerException here instead of reaching the presenter.
   */
  public static InfoView provideInstance(CouponModule module) {
    return Preconditions.checkNotNull(module.getCoupon(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
