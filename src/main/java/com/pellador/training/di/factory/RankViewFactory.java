/*
 * Supplies a RankView from RankModule.getDelegate. This is the type RankPresenterFactory expects
 * from its view provider.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.RankView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankViewFactory implements Factory<RankView> {
  private final RankModule module;

  public RankViewFactory(RankModule module) {
    this.module = module;
  }

  @Override
  public RankView get() {
    return provideRankView(module);
  }

  public static RankViewFactory create(RankModule module) {
    return new RankViewFactory(module);
  }

  public static RankView provideRankView(RankModule instance) {
    // A null from getDelegate becomes a NullPointerException rather than a null view.
    return Preconditions.checkNotNull(instance.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
