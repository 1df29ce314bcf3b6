/*
 * Builds a UserPresenter through ExamModule.provideService. get() takes a UserProfileView and a
 * FormContract from the two providers and passes them to provideChecked, which calls the module
 * and rejects a null result with NullPointerException. The factory keeps only the module and
 * providers, so every get() repeats the lookups.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.e.a.l2.contract.FormContract;
import com.pellador.training.presenter.UserPresenter;
import com.pellador.training.view.contract.UserProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import com.pellador.training.di.factory.ExamModule;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  private final ExamModule module;

  private final Provider<UserProfileView> viewProvider;

  private final Provider<FormContract> remoteProvider;

  public UserPresenterFactory(ExamModule module, Provider<UserProfileView> viewProvider,
      Provider<FormContract> remoteProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public UserPresenter get() {
    // Java evaluates these arguments left to right, so the view provider runs before the
    // FormContract provider.
    return provideChecked(module, viewProvider.get(), remoteProvider.get());
  }

  public static UserPresenterFactory create(ExamModule module,
      Provider<UserProfileView> viewProvider, Provider<FormContract> remoteProvider) {
    return new UserPresenterFactory(module, viewProvider, remoteProvider);
  }

  public static UserPresenter provideChecked(ExamModule module,
      UserProfileView view, FormContract remoteSource) {
    return Preconditions.checkNotNull(module.provideService(view, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
