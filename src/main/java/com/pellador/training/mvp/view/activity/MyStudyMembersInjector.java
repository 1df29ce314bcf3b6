/*
 * Gives a MyStudyActivity a StudentPresenter. The provider comes in through the constructor or
 * create, and each injectMembers call retrieves a presenter and passes it to the shared
 * base-activity setter.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.StudentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStudyMembersInjector implements MembersInjector<MyStudyActivity> {
  private final Provider<StudentPresenter> presenterProvider;

  public MyStudyMembersInjector(Provider<StudentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyStudyActivity> create(Provider<StudentPresenter> presenterProvider) {
    return new MyStudyMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyStudyActivity instance) {
    // The provider is queried again on each injection, so repeated calls may leave the activity
    // holding a different presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
