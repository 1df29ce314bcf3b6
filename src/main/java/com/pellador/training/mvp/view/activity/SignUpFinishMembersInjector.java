/*
 * Gives a SignUpFinishActivity a StudyPresenter2. The provider is held from construction, and
 * every injectMembers call pulls one presenter from it and routes it through the shared
 * base-activity injection step.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.StudyPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFinishMembersInjector implements MembersInjector<SignUpFinishActivity> {
  private final Provider<StudyPresenter2> presenterProvider;

  public SignUpFinishMembersInjector(Provider<StudyPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpFinishActivity> create(
      Provider<StudyPresenter2> presenterProvider) {
    return new SignUpFinishMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpFinishActivity instance) {
    // A second injection calls get() again and overwrites whatever presenter the activity held
    // before.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
