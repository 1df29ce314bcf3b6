/*
 * Gives an InternalFillInActivity a StorePresenter. The stored provider is asked for a presenter
 * on each injectMembers call, and the result goes through the base-activity setter used by every
 * activity injector here.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalFillInMembersInjector implements MembersInjector<InternalFillInActivity> {
  private final Provider<StorePresenter> presenterProvider;

  public InternalFillInMembersInjector(Provider<StorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InternalFillInActivity> create(
      Provider<StorePresenter> presenterProvider) {
    return new InternalFillInMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InternalFillInActivity instance) {
    // The presenter is taken lazily at this point, so the provider's own dependencies are resolved
    // only when injection runs.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
