/*
 * Dagger Factory that gets a ReportContract by calling CartModule2.provideRemoteSource on each
 * request. A null result is turned into a NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartRemoteSourceFactory implements Factory<ReportContract> {
  private final CartModule2 module;

  public CartRemoteSourceFactory(CartModule2 module) {
    this.module = module;
  }

  public static CartRemoteSourceFactory create(CartModule2 module) {
    return new CartRemoteSourceFactory(module);
  }

  /**
   * Static form for callers that hold the module directly. It applies the same null check as
   * get().
   */
  public static ReportContract provideCartRemoteSource(CartModule2 module) {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportContract get() {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
