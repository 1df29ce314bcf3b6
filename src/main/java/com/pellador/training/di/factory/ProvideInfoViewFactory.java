/*
 * Exposes the InfoView2 returned by AddressModule.getSource as a Factory binding.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.InfoView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideInfoViewFactory implements Factory<InfoView2> {
  private final AddressModule module;

  public ProvideInfoViewFactory(AddressModule module) {
    this.module = module;
  }

  public static ProvideInfoViewFactory create(AddressModule module) {
    return new ProvideInfoViewFactory(module);
  }

  public static InfoView2 proxyProvideInfoView(AddressModule instance) {
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InfoView2 get() {
    // A null from getSource throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
