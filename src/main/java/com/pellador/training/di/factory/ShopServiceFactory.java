/*
 * Builds a LoginPresenter through LoginModule.providePresenter from a RegisterView and an
 * EntryContract. get pulls both from the providers given at creation, while the static proxy takes
 * values already in hand. Neither path caches the presenter, and a null return from the module
 * throws NullPointerException with a fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.EntryContract;
import com.pellador.training.presenter.LoginPresenter;
import com.pellador.training.view.contract.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopServiceFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<RegisterView> sourceProvider;

  private final Provider<EntryContract> secondaryProvider;

  public ShopServiceFactory(LoginModule module, Provider<RegisterView> sourceProvider,
      Provider<EntryContract> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static ShopServiceFactory create(LoginModule module, Provider<RegisterView> sourceProvider,
      Provider<EntryContract> secondaryProvider) {
    return new ShopServiceFactory(module, sourceProvider, secondaryProvider);
  }

  public static LoginPresenter proxyProvidePresenter(LoginModule instance, RegisterView source,
      EntryContract repository) {
    return Preconditions.checkNotNull(instance.providePresenter(source, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The RegisterView provider is read before the EntryContract provider, since arguments are
   * evaluated left to right; both are fetched again on every call.
   */
  @Override
  public LoginPresenter get() {
    return Preconditions.checkNotNull(module.providePresenter(sourceProvider.get(), secondaryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
