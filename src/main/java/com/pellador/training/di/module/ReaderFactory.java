/*
 * Exposes ListModule.provideRouter as the Dagger source of StudyModel. get() and
 * proxyProvideReader both return what that method yields, and create() wraps the constructor.
 */
package com.pellador.training.di.module;

import com.pellador.training.core.api.contract.StudyModel;

public final class ReaderFactory implements dagger.internal.Factory<StudyModel>  {
  private final ListModule module;

  public ReaderFactory(ListModule module) {
    this.module = module;
  }

  @Override
  public StudyModel get() {
    // No provider sits in between, so every get() calls the module, and checkNotNull rejects a
    // null StudyModel.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideRouter(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReaderFactory create(ListModule module) {
    return new ReaderFactory(module);
  }

  /** Proxies {@link ListModule#provideRouter}. */
  public static StudyModel proxyProvideReader(ListModule instance) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideRouter(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
