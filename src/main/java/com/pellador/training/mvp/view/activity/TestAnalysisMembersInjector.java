/*
 * Gives a TestAnalysisActivity an ExamAnalysisPresenter. The provider is kept from construction,
 * and each injectMembers call obtains one presenter and assigns it via the base-activity setter
 * common to every activity injector here.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.ExamAnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestAnalysisMembersInjector implements MembersInjector<TestAnalysisActivity> {
  private final Provider<ExamAnalysisPresenter> presenterProvider;

  public TestAnalysisMembersInjector(Provider<ExamAnalysisPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestAnalysisActivity> create(
      Provider<ExamAnalysisPresenter> presenterProvider) {
    return new TestAnalysisMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestAnalysisActivity instance) {
    // The presenter is fetched at injection time, so the provider must be usable when this runs.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
