/*
 * Builds a RankPresenter by asking a RankView provider and then a KeywordContract provider for
 * values and passing them to RankModule.combine. The module and providers are set once in the
 * constructor, and every get() runs the whole chain again.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.KeywordContract;
import com.pellador.training.presenter.RankPresenter;
import com.pellador.training.view.contract.RankView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankPresenterFactory implements Factory<RankPresenter> {
  private final RankModule module;

  private final Provider<RankView> sourceProvider;

  private final Provider<KeywordContract> secondaryProvider;

  public RankPresenterFactory(RankModule module, Provider<RankView> sourceProvider,
      Provider<KeywordContract> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public RankPresenter get() {
    // Left-to-right evaluation fixes the order: the view is resolved first, the contract second,
    // and combine runs last.
    return provideRankPresenter(module, sourceProvider.get(), secondaryProvider.get());
  }

  public static RankPresenterFactory create(RankModule module, Provider<RankView> sourceProvider,
      Provider<KeywordContract> secondaryProvider) {
    return new RankPresenterFactory(module, sourceProvider, secondaryProvider);
  }

  public static RankPresenter provideRankPresenter(RankModule instance, RankView source,
      KeywordContract secondary) {
    // A null presenter triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.combine(source, secondary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
