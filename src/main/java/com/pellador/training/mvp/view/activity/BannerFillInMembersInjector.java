/*
 * Gives a BannerFillInActivity a SecondInfoPresenter. The provider is kept from construction, and
 * every injectMembers call draws one presenter and routes it through the shared base-activity
 * presenter setter.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.SecondInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerFillInMembersInjector implements MembersInjector<BannerFillInActivity> {
  private final Provider<SecondInfoPresenter> presenterProvider;

  public BannerFillInMembersInjector(Provider<SecondInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BannerFillInActivity> create(
      Provider<SecondInfoPresenter> presenterProvider) {
    return new BannerFillInMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BannerFillInActivity instance) {
    // The provider is consulted again on each call, so injecting the same activity twice may
    // replace its presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
