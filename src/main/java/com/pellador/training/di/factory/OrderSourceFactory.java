/*
 * Hands out the OrderView returned by OrderListModule.provideView, through the instance get or the
 * static proxy. Each call asks the module again, and a null result throws NullPointerException
 * with a fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.OrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSourceFactory implements Factory<OrderView> {
  private final OrderListModule module;

  public OrderSourceFactory(OrderListModule module) {
    this.module = module;
  }

  public static OrderSourceFactory create(OrderListModule module) {
    return new OrderSourceFactory(module);
  }

  public static OrderView proxyProvideView(OrderListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
