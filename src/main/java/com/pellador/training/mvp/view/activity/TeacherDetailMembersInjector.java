/*
 * Gives a TeacherDetailActivity a TeacherDetailPresenter. The provider comes from the constructor
 * or create, and each injectMembers call pulls a presenter from it and passes it through the
 * shared base-activity injection helper.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.TeacherDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailMembersInjector implements MembersInjector<TeacherDetailActivity> {
  private final Provider<TeacherDetailPresenter> presenterProvider;

  public TeacherDetailMembersInjector(Provider<TeacherDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherDetailActivity> create(
      Provider<TeacherDetailPresenter> presenterProvider) {
    return new TeacherDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherDetailActivity instance) {
    // This is the only field this injector sets; the provider's binding decides whether instances
    // are shared.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
