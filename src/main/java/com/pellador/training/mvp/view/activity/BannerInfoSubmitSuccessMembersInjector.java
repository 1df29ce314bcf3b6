/*
 * Gives a BannerInfoSubmitSuccessActivity an EmptyPresenter. The presenter comes from the provider
 * captured at construction, and injectMembers forwards it to the base-activity setter that every
 * activity injector here shares.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerInfoSubmitSuccessMembersInjector implements MembersInjector<BannerInfoSubmitSuccessActivity> {
  private final Provider<EmptyPresenter> presenterProvider;

  public BannerInfoSubmitSuccessMembersInjector(Provider<EmptyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BannerInfoSubmitSuccessActivity> create(
      Provider<EmptyPresenter> presenterProvider) {
    return new BannerInfoSubmitSuccessMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BannerInfoSubmitSuccessActivity instance) {
    // One get() per call, so whether instances are shared or fresh is decided by the provider's
    // binding.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
