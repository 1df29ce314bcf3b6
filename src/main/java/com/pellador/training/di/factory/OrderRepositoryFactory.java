/*
 * Builds an OrderListPresenter through OrderListModule.providePresenter from an OrderView and a
 * CredentialApi. get pulls both from the providers given at creation, and the static proxy accepts
 * them directly. Neither path caches the result, and a null return from the module becomes a
 * NullPointerException with a fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.CredentialApi;
import com.pellador.training.presenter.OrderListPresenter;
import com.pellador.training.view.contract.OrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<OrderListPresenter> {
  private final OrderListModule module;

  private final Provider<OrderView> sourceProvider;

  private final Provider<CredentialApi> secondaryProvider;

  public OrderRepositoryFactory(OrderListModule module, Provider<OrderView> sourceProvider,
      Provider<CredentialApi> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static OrderRepositoryFactory create(OrderListModule module,
      Provider<OrderView> sourceProvider, Provider<CredentialApi> secondaryProvider) {
    return new OrderRepositoryFactory(module, sourceProvider, secondaryProvider);
  }

  public static OrderListPresenter proxyProvidePresenter(OrderListModule instance, OrderView source,
      CredentialApi repository) {
    return Preconditions.checkNotNull(instance.providePresenter(source, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The OrderView provider is read before the CredentialApi provider because arguments are
   * evaluated left to right; each get fetches both again rather than reusing earlier values.
   */
  @Override
  public OrderListPresenter get() {
    return Preconditions.checkNotNull(module.providePresenter(sourceProvider.get(), secondaryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
