/*
 * Gives an InfoSubmitSuccessActivity a FeaturePresenter. The provider is kept from construction,
 * and injectMembers obtains one presenter per call and assigns it through the shared base-activity
 * presenter setter.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.FeaturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoSubmitSuccessMembersInjector implements MembersInjector<InfoSubmitSuccessActivity> {
  private final Provider<FeaturePresenter> presenterProvider;

  public InfoSubmitSuccessMembersInjector(Provider<FeaturePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoSubmitSuccessActivity> create(
      Provider<FeaturePresenter> presenterProvider) {
    return new InfoSubmitSuccessMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoSubmitSuccessActivity instance) {
    // Repeating injection on the same activity calls get() again and overwrites the earlier
    // presenter with whatever the provider returns.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
