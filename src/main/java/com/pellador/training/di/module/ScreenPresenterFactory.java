/*
 * Builds a HomePresenter through ListModule2.provideProcessor from a HomeView and a
 * ProgressContract. Instances made by create keep a provider for each argument and resolve both on
 * every get(), view before contract. The static provideScreenPresenter takes both values directly.
 * Neither path lets a null presenter through.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.ProgressContract;
import com.pellador.training.presenter.HomePresenter;
import com.pellador.training.view.contract.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<HomePresenter> {
  private final ListModule2 module;

  private final Provider<HomeView> firstProvider;

  /**
   * Fetched lazily in get(); its own binding decides whether the same contract is reused.
   */
  private final Provider<ProgressContract> secondProvider;

  public ScreenPresenterFactory(ListModule2 module, Provider<HomeView> firstProvider,
      Provider<ProgressContract> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public HomePresenter get() {
    // A null from provideProcessor raises NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideProcessor(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenPresenterFactory create(ListModule2 module, Provider<HomeView> firstProvider,
      Provider<ProgressContract> secondProvider) {
    return new ScreenPresenterFactory(module, firstProvider, secondProvider);
  }

  public static HomePresenter provideScreenPresenter(ListModule2 instance, HomeView firstParam,
      ProgressContract secondParam) {
    return Preconditions.checkNotNull(instance.provideProcessor(firstParam, secondParam), "Cannot return null from a non-@Nullable @Provides method");
  }
}
