/*
 * Builds a SetPasswordPresenter by resolving a TokenView and a MarkContract from stored providers
 * and passing both to TokenModule.combine. The three fields are set in the constructor and never
 * change, and each get() asks the providers again.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.MarkContract;
import com.pellador.training.presenter.SetPasswordPresenter;
import com.pellador.training.view.contract.TokenView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenPresenterFactory implements Factory<SetPasswordPresenter> {
  private final TokenModule module;

  private final Provider<TokenView> sourceProvider;

  private final Provider<MarkContract> secondaryProvider;

  public TokenPresenterFactory(TokenModule module, Provider<TokenView> sourceProvider,
      Provider<MarkContract> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public SetPasswordPresenter get() {
    // The TokenView provider is called before the MarkContract provider, because Java evaluates
    // arguments left to right.
    return provideTokenPresenter(module, sourceProvider.get(), secondaryProvider.get());
  }

  public static TokenPresenterFactory create(TokenModule module, Provider<TokenView> sourceProvider,
      Provider<MarkContract> secondaryProvider) {
    return new TokenPresenterFactory(module, sourceProvider, secondaryProvider);
  }

  public static SetPasswordPresenter provideTokenPresenter(TokenModule instance, TokenView source,
      MarkContract secondary) {
    // A null presenter from combine becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.combine(source, secondary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
