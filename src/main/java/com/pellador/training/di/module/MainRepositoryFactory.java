/*
 * Exposes the NoteView held by a MainModule as a Dagger factory. get() and proxyProvideRepository
 * both call provideRepository, and create() wraps the constructor.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.NoteView;

public final class MainRepositoryFactory implements dagger.internal.Factory<NoteView>  {
  private final MainModule module;

  public MainRepositoryFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public NoteView get() {
    // MainModule returns the view it was constructed with, so a module built with a null NoteView
    // fails here with a NullPointerException.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideRepository(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainRepositoryFactory create(MainModule module) {
    return new MainRepositoryFactory(module);
  }

  /** Proxies {@link MainModule#provideRepository}. */
  public static NoteView proxyProvideRepository(MainModule instance) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideRepository(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
