/*
 * Builds a FeaturePresenter by resolving an EmptyStateView and a BlankContract through stored
 * providers and handing both to EmptyStateModule.combine. The module and both providers are fixed
 * at construction. Every get() queries the providers again, so the presenter receives whatever
 * they return at that moment.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.BlankContract;
import com.pellador.training.presenter.FeaturePresenter;
import com.pellador.training.view.contract.EmptyStateView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturePresenterFactory implements Factory<FeaturePresenter> {
  private final EmptyStateModule module;

  private final Provider<EmptyStateView> sourceProvider;

  private final Provider<BlankContract> secondaryProvider;

  public FeaturePresenterFactory(EmptyStateModule module, Provider<EmptyStateView> sourceProvider,
      Provider<BlankContract> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public FeaturePresenter get() {
    // The view provider runs before the contract provider, because Java evaluates arguments left
    // to right.
    return provideFeaturePresenter(module, sourceProvider.get(), secondaryProvider.get());
  }

  public static FeaturePresenterFactory create(EmptyStateModule module,
      Provider<EmptyStateView> sourceProvider, Provider<BlankContract> secondaryProvider) {
    return new FeaturePresenterFactory(module, sourceProvider, secondaryProvider);
  }

  public static FeaturePresenter provideFeaturePresenter(EmptyStateModule instance, EmptyStateView source,
      BlankContract secondary) {
    // A null presenter is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.combine(source, secondary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
