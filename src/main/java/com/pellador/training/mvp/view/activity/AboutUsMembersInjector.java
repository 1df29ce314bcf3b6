/*
 * Gives an AboutUsActivity its presenter. The ConfigPresenter provider is stored when the injector
 * is built, and each injectMembers call takes one presenter from it and passes it to the shared
 * base-activity setter.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.ConfigPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsMembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<ConfigPresenter> presenterProvider;

  public AboutUsMembersInjector(Provider<ConfigPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<ConfigPresenter> presenterProvider) {
    return new AboutUsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // get() runs on every injection, so whether activities share one presenter depends on how the
    // provider is bound.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
