/*
 * Gives a SplashActivity an AgreementPresenter. The provider is fixed at construction, and
 * injectMembers obtains a presenter per call and passes it to the base-activity setter common to
 * these injectors.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.AgreementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AgreementPresenter> presenterProvider;

  public SplashMembersInjector(Provider<AgreementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AgreementPresenter> presenterProvider) {
    return new SplashMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is not consulted until this call, so its scope decides whether splash instances
    // share the presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
