/*
 * Exposes ItemModule's stored StoreView as a Factory, through get or the static proxy.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.StoreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideItemModelFactory implements Factory<StoreView> {
  private final ItemModule module;

  public ProvideItemModelFactory(ItemModule module) {
    this.module = module;
  }

  public static ProvideItemModelFactory create(ItemModule module) {
    return new ProvideItemModelFactory(module);
  }

  public static StoreView proxyProvideItemModel(ItemModule instance) {
    return Preconditions.checkNotNull(instance.provideItemModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoreView get() {
    // The module just returns its field, so every call gives the same view; a null field throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideItemModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
