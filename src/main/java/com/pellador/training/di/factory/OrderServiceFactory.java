/*
 * Wraps OrderModule.provideContract as a Factory of CatalogContract. Each get calls the module
 * again, producing a new BannerRemoteSource per call unless a caching wrapper is applied. A null
 * result throws NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.CatalogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderServiceFactory implements Factory<CatalogContract> {
  private final OrderModule module;

  public OrderServiceFactory(OrderModule module) {
    this.module = module;
  }

  public static OrderServiceFactory create(OrderModule module) {
    return new OrderServiceFactory(module);
  }

  public static CatalogContract proxyProvideContract(OrderModule instance) {
    return Preconditions.checkNotNull(instance.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CatalogContract get() {
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
