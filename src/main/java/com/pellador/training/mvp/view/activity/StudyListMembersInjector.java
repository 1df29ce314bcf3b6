/*
 * Gives a StudyListActivity a StudyListPresenter. The stored provider is asked for a presenter on
 * each injectMembers call, and the result is assigned through the shared base-activity presenter
 * setter.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.StudyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyListMembersInjector implements MembersInjector<StudyListActivity> {
  private final Provider<StudyListPresenter> presenterProvider;

  public StudyListMembersInjector(Provider<StudyListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudyListActivity> create(
      Provider<StudyListPresenter> presenterProvider) {
    return new StudyListMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudyListActivity instance) {
    // Lazy lookup: the presenter and its own dependencies are created or fetched only when
    // injection happens.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
