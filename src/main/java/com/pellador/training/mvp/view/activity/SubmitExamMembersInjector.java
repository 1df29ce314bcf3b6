/*
 * Gives a SubmitExamActivity an ExamResultPresenter. The provider is captured once, and every
 * injectMembers call retrieves a presenter and hands it to the base-activity setter these
 * injectors share.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.ExamResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitExamMembersInjector implements MembersInjector<SubmitExamActivity> {
  private final Provider<ExamResultPresenter> presenterProvider;

  public SubmitExamMembersInjector(Provider<ExamResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitExamActivity> create(
      Provider<ExamResultPresenter> presenterProvider) {
    return new SubmitExamMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubmitExamActivity instance) {
    // Injecting the same activity again replaces its presenter with a new get() result from the
    // provider.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
