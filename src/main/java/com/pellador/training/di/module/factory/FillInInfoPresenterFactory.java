/*
 * Creates a FillInInfoPresenter by delegating to AccountModule.provideService. get() resolves a
 * FillInInfoView and a WideFormContract from the two providers, then provideChecked passes them to
 * the module and refuses a null result. The factory stores only its constructor arguments and
 * caches nothing, so the module is consulted on every get().
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.e.a.l2.contract.WideFormContract;
import com.pellador.training.presenter.FillInInfoPresenter;
import com.pellador.training.view.contract.FillInInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import com.pellador.training.di.factory.AccountModule;

public final class FillInInfoPresenterFactory implements Factory<FillInInfoPresenter> {
  private final AccountModule module;

  private final Provider<FillInInfoView> viewProvider;

  private final Provider<WideFormContract> remoteProvider;

  public FillInInfoPresenterFactory(AccountModule module, Provider<FillInInfoView> viewProvider,
      Provider<WideFormContract> remoteProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public FillInInfoPresenter get() {
    // Both providers are resolved here, the view first, before the module sees either value.
    return provideChecked(module, viewProvider.get(), remoteProvider.get());
  }

  public static FillInInfoPresenterFactory create(AccountModule module,
      Provider<FillInInfoView> viewProvider, Provider<WideFormContract> remoteProvider) {
    return new FillInInfoPresenterFactory(module, viewProvider, remoteProvider);
  }

  public static FillInInfoPresenter provideChecked(AccountModule module,
      FillInInfoView view, WideFormContract remoteSource) {
    // A null from provideService surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideService(view, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
