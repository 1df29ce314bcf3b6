/*
 * Gives a SeePaperActivity a PaperPresenter. The provider is captured once, and every
 * injectMembers call pulls one presenter and hands it to the base-activity injection helper these
 * injectors share.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.PaperPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeePaperMembersInjector implements MembersInjector<SeePaperActivity> {
  private final Provider<PaperPresenter> presenterProvider;

  public SeePaperMembersInjector(Provider<PaperPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeePaperActivity> create(Provider<PaperPresenter> presenterProvider) {
    return new SeePaperMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SeePaperActivity instance) {
    // Whether the presenter is fresh or reused is decided entirely by the provider's binding.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
