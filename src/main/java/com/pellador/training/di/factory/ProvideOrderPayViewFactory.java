/*
 * Exposes the OrderPayView returned by OrderPayModule.getSource as a Factory binding.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.OrderPayView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideOrderPayViewFactory implements Factory<OrderPayView> {
  private final OrderPayModule module;

  public ProvideOrderPayViewFactory(OrderPayModule module) {
    this.module = module;
  }

  public static ProvideOrderPayViewFactory create(OrderPayModule module) {
    return new ProvideOrderPayViewFactory(module);
  }

  public static OrderPayView proxyProvideOrderPayView(OrderPayModule instance) {
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderPayView get() {
    // A null from getSource is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
