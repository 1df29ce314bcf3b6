package com.pellador.training.di.factory;

import com.pellador.training.mvp.model.source.TokenModel;
import com.pellador.training.mvp.presenter.TokenPresenter;
import com.pellador.training.view.contract.TokenView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a TokenPresenter from TokenModule.combine with a freshly resolved view and model on each
 * get(); this class holds no instance.
 */
public final class TokenPresenterFactory implements Factory<TokenPresenter> {
  private final TokenModule module;

  private final Provider<TokenView> sourceProvider;

  private final Provider<TokenModel> secondaryProvider;

  public TokenPresenterFactory(TokenModule module, Provider<TokenView> sourceProvider,
      Provider<TokenModel> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public TokenPresenter get() {
    // Providers are queried view first, then model.
    return provideTokenPresenter(module, sourceProvider.get(), secondaryProvider.get());
  }

  public static TokenPresenterFactory create(TokenModule module, Provider<TokenView> sourceProvider,
      Provider<TokenModel> secondaryProvider) {
    return new TokenPresenterFactory(module, sourceProvider, secondaryProvider);
  }

  public static TokenPresenter provideTokenPresenter(TokenModule instance, TokenView source,
      TokenModel secondary) {
    // A null presenter from combine throws NullPointerException here.
    return Preconditions.checkNotNull(instance.combine(source, secondary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
