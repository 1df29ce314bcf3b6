package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.ModifyPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ModifyPasswordPresenter on a ModifyPasswordActivity.
 */
public final class ModifyPasswordMembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<ModifyPasswordPresenter> presenterProvider;

  public ModifyPasswordMembersInjector(Provider<ModifyPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<ModifyPasswordPresenter> presenterProvider) {
    return new ModifyPasswordMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    // Calls get() once per injection. The provider's scope decides whether separate activities
    // share one presenter instance.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
