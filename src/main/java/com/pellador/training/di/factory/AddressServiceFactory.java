/*
 * Builds a GuidePresenter by calling GuideModule.providePresenter with a GuideView and an
 * ObtainContract taken from the given providers. get reads both providers on every call and keeps
 * no instance of its own. The static proxy method takes ready values for callers that already hold
 * them. Both paths turn a null result into a NullPointerException with a fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ObtainContract;
import com.pellador.training.presenter.GuidePresenter;
import com.pellador.training.view.contract.GuideView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressServiceFactory implements Factory<GuidePresenter> {
  private final GuideModule module;

  private final Provider<GuideView> sourceProvider;

  private final Provider<ObtainContract> secondaryProvider;

  public AddressServiceFactory(GuideModule module, Provider<GuideView> sourceProvider,
      Provider<ObtainContract> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static AddressServiceFactory create(GuideModule module, Provider<GuideView> sourceProvider,
      Provider<ObtainContract> secondaryProvider) {
    return new AddressServiceFactory(module, sourceProvider, secondaryProvider);
  }

  public static GuidePresenter proxyProvidePresenter(GuideModule instance, GuideView source,
      ObtainContract repository) {
    return Preconditions.checkNotNull(instance.providePresenter(source, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are evaluated left to right, so the view provider is read before the contract
   * provider, and a failure in the first stops the second.
   */
  @Override
  public GuidePresenter get() {
    return Preconditions.checkNotNull(module.providePresenter(sourceProvider.get(), secondaryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
