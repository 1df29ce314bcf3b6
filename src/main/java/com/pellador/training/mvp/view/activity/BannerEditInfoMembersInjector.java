/*
 * Gives a BannerEditInfoActivity an InfoPresenter. The provider is fixed when the injector is
 * built, and each injectMembers call asks it for one presenter and passes that to the common
 * base-activity injection step.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.InfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerEditInfoMembersInjector implements MembersInjector<BannerEditInfoActivity> {
  private final Provider<InfoPresenter> presenterProvider;

  public BannerEditInfoMembersInjector(Provider<InfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BannerEditInfoActivity> create(
      Provider<InfoPresenter> presenterProvider) {
    return new BannerEditInfoMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BannerEditInfoActivity instance) {
    // A null from the provider would be handed on unchecked, because nothing here validates it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
