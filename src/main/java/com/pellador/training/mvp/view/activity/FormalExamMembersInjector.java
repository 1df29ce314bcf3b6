/*
 * Gives a FormalExamActivity an ExamPresenter2. The provider is set in the constructor or create,
 * and each injectMembers call asks it for a presenter and passes that to the base-activity setter.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.ExamPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormalExamMembersInjector implements MembersInjector<FormalExamActivity> {
  private final Provider<ExamPresenter2> presenterProvider;

  public FormalExamMembersInjector(Provider<ExamPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FormalExamActivity> create(Provider<ExamPresenter2> presenterProvider) {
    return new FormalExamMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FormalExamActivity instance) {
    // The provider is queried at injection time, not at construction, so it must be able to supply
    // an instance by then.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
