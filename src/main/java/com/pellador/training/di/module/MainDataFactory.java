/*
 * Supplies the ProfileApi for Dagger by calling MainModule.provideDataSource, which builds a new
 * TagApi per call. create() wraps the constructor, and proxyProvideData calls the module directly.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.ProfileApi;

public final class MainDataFactory implements dagger.internal.Factory<ProfileApi>  {
  private final MainModule module;

  public MainDataFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ProfileApi get() {
    // No provider is involved, so each get() reaches the module; checkNotNull guards against a
    // null result.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideDataSource(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainDataFactory create(MainModule module) {
    return new MainDataFactory(module);
  }

  /** Proxies {@link MainModule#provideDataSource}. */
  public static ProfileApi proxyProvideData(MainModule instance) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideDataSource(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
