/*
 * Exposes the view held by OrderDetailModule to Dagger: get() calls provideChecked, which returns
 * module.getBinding() and throws NullPointerException if that is null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.view.contract.OrderDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailViewFactory implements Factory<OrderDetailView> {
  private final OrderDetailModule module;

  public OrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailView get() {
    return provideChecked(module);
  }

  public static OrderDetailViewFactory create(OrderDetailModule module) {
    return new OrderDetailViewFactory(module);
  }

  public static OrderDetailView provideChecked(
      OrderDetailModule module) {
    // getBinding returns the constructor argument unchanged, so an OrderDetailModule built with
    // null fails here on every call.
    return Preconditions.checkNotNull(module.getBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
