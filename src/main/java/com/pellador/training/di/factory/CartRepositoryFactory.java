/*
 * Builds a PaperPresenter through PaperModule.providePresenter from a PaperView and a
 * LookupContract. get pulls both from the providers it was created with, while the static proxy
 * takes values the caller already has. Neither path caches the presenter, and both throw
 * NullPointerException with a fixed message if the module returns null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.LookupContract;
import com.pellador.training.presenter.PaperPresenter;
import com.pellador.training.view.contract.PaperView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartRepositoryFactory implements Factory<PaperPresenter> {
  private final PaperModule module;

  private final Provider<PaperView> sourceProvider;

  private final Provider<LookupContract> secondaryProvider;

  public CartRepositoryFactory(PaperModule module, Provider<PaperView> sourceProvider,
      Provider<LookupContract> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static CartRepositoryFactory create(PaperModule module, Provider<PaperView> sourceProvider,
      Provider<LookupContract> secondaryProvider) {
    return new CartRepositoryFactory(module, sourceProvider, secondaryProvider);
  }

  public static PaperPresenter proxyProvidePresenter(PaperModule instance, PaperView source,
      LookupContract repository) {
    return Preconditions.checkNotNull(instance.providePresenter(source, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The PaperView provider is read first and the LookupContract provider second, since Java
   * evaluates arguments left to right; neither value is kept between calls.
   */
  @Override
  public PaperPresenter get() {
    return Preconditions.checkNotNull(module.providePresenter(sourceProvider.get(), secondaryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
