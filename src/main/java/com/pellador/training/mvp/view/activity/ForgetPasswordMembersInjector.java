/*
 * Gives a ForgetPasswordActivity a ForgetPasswordPresenter. The provider is stored once, and each
 * injectMembers call pulls a presenter from it and hands it to the shared base-activity injection
 * helper.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordMembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> presenterProvider;

  public ForgetPasswordMembersInjector(Provider<ForgetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    return new ForgetPasswordMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // The presenter type is fixed by this injector's generic parameter, so the activity cannot
    // receive any other presenter through it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
