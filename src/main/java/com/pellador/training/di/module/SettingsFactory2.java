/*
 * Exposes ListModule.getSource as the Dagger source of SimpleView. get() and proxyProvideSettings
 * both return its result, and create() only wraps the constructor.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.SimpleView;

public final class SettingsFactory2 implements dagger.internal.Factory<SimpleView> {
  private final ListModule module;

  public SettingsFactory2(ListModule module) {
    this.module = module;
  }

  @Override
  public SimpleView get() {
    // Nothing is cached here, so each get() calls the module again, and a null SimpleView makes
    // checkNotNull throw.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.getSource(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsFactory2 create(ListModule module) {
    return new SettingsFactory2(module);
  }

  /** Proxies {@link ListModule#getSource}. */
  public static SimpleView proxyProvideSettings(ListModule instance) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.getSource(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
