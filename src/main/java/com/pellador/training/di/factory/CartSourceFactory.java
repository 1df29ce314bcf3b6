/*
 * Hands out the PaperView that PaperModule.provideView returns, through either the instance get or
 * the static proxy. Both check the result and throw NullPointerException with a fixed message when
 * it is null, and nothing is cached between calls.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.PaperView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartSourceFactory implements Factory<PaperView> {
  private final PaperModule module;

  public CartSourceFactory(PaperModule module) {
    this.module = module;
  }

  public static CartSourceFactory create(PaperModule module) {
    return new CartSourceFactory(module);
  }

  public static PaperView proxyProvideView(PaperModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaperView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
