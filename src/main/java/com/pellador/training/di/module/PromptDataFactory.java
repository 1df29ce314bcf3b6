/*
 * Provides the RecordPageContract through PromptModule.provideDataSource, which creates a fresh
 * CommonRecordRemoteSource on each call. create() wraps the constructor, and proxyProvideData
 * calls the module directly.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.RecordPageContract;

public final class PromptDataFactory implements dagger.internal.Factory<RecordPageContract>  {
  private final PromptModule module;

  public PromptDataFactory(PromptModule module) {
    this.module = module;
  }

  @Override
  public RecordPageContract get() {
    // Each get() reaches the module, so sharing one source object has to come from scoping around
    // this factory. A null result is rejected.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideDataSource(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PromptDataFactory create(PromptModule module) {
    return new PromptDataFactory(module);
  }

  /** Proxies {@link PromptModule#provideDataSource}. */
  public static RecordPageContract proxyProvideData(PromptModule instance) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideDataSource(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
