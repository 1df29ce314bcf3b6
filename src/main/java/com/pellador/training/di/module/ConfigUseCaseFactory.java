/*
 * Builds a PracticePresenter by passing a PracticeView and a RequestContract to
 * DetailModule.provideViewModel. A factory made by create keeps providers for both arguments and
 * resolves them only when get() runs, so their own bindings decide whether the presenter shares
 * instances. The static provideConfigUseCase skips providers and takes ready values.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.RequestContract;
import com.pellador.training.presenter.PracticePresenter;
import com.pellador.training.view.contract.PracticeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigUseCaseFactory implements Factory<PracticePresenter> {
  private final DetailModule module;

  private final Provider<PracticeView> firstProvider;

  private final Provider<RequestContract> secondProvider;

  public ConfigUseCaseFactory(DetailModule module, Provider<PracticeView> firstProvider,
      Provider<RequestContract> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PracticePresenter get() {
    // The view provider is queried before the data provider. A null presenter throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideViewModel(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigUseCaseFactory create(DetailModule module,
      Provider<PracticeView> firstProvider, Provider<RequestContract> secondProvider) {
    return new ConfigUseCaseFactory(module, firstProvider, secondProvider);
  }

  public static PracticePresenter provideConfigUseCase(DetailModule instance,
      PracticeView firstParam, RequestContract secondParam) {
    return Preconditions.checkNotNull(instance.provideViewModel(firstParam, secondParam), "Cannot return null from a non-@Nullable @Provides method");
  }
}
