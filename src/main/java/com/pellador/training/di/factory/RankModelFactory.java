package com.pellador.training.di.factory;

import com.pellador.training.mvp.model.source.RankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RankModel from RankModule.provideDefault; nothing is stored, so every get() calls the
 * module again.
 */
public final class RankModelFactory implements Factory<RankModel> {
  private final RankModule module;

  public RankModelFactory(RankModule module) {
    this.module = module;
  }

  @Override
  public RankModel get() {
    return provideRankModel(module);
  }

  public static RankModelFactory create(RankModule module) {
    return new RankModelFactory(module);
  }

  public static RankModel provideRankModel(RankModule instance) {
    // Null is rejected here.
    return Preconditions.checkNotNull(instance.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
