package com.pellador.training.di.factory;

import com.pellador.training.mvp.model.source.RankModel;
import com.pellador.training.presenter.RankPresenter;
import com.pellador.training.view.contract.RankView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a RankPresenter from RankModule.combine with the RankView and RankModel resolved on each
 * get(); no instance is stored.
 */
public final class RankPresenterFactory implements Factory<RankPresenter> {
  private final RankModule module;

  private final Provider<RankView> sourceProvider;

  private final Provider<RankModel> secondaryProvider;

  public RankPresenterFactory(RankModule module, Provider<RankView> sourceProvider,
      Provider<RankModel> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public RankPresenter get() {
    // The view is resolved before the model.
    return provideRankPresenter(module, sourceProvider.get(), secondaryProvider.get());
  }

  public static RankPresenterFactory create(RankModule module, Provider<RankView> sourceProvider,
      Provider<RankModel> secondaryProvider) {
    return new RankPresenterFactory(module, sourceProvider, secondaryProvider);
  }

  public static RankPresenter provideRankPresenter(RankModule instance, RankView source,
      RankModel secondary) {
    // A null presenter from combine throws NullPointerException here.
    return Preconditions.checkNotNull(instance.combine(source, secondary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
