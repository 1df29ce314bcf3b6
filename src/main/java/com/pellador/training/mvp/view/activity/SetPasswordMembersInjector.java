/*
 * Gives a SetPasswordActivity a SetPasswordPresenter. The provider is stored at construction, and
 * each injectMembers call obtains a presenter from it and assigns it through the shared
 * base-activity presenter setter.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.SetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordMembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<SetPasswordPresenter> presenterProvider;

  public SetPasswordMembersInjector(Provider<SetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<SetPasswordPresenter> presenterProvider) {
    return new SetPasswordMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    // The presenter is requested only when injection runs, never during construction of this
    // injector.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
