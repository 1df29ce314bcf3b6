/*
 * Gives a ShowInfoActivity an InfoPresenter3. The provider passed to the constructor or create is
 * asked for a presenter on each injectMembers call, and the result goes through the base-activity
 * setter.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.InfoPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowInfoMembersInjector implements MembersInjector<ShowInfoActivity> {
  private final Provider<InfoPresenter3> presenterProvider;

  public ShowInfoMembersInjector(Provider<InfoPresenter3> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowInfoActivity> create(Provider<InfoPresenter3> presenterProvider) {
    return new ShowInfoMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowInfoActivity instance) {
    // This is the only assignment this injector performs, so any other activity fields stay
    // untouched.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
