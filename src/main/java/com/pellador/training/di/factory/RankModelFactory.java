/*
 * Supplies a KeywordContract from RankModule.provideDefault. RankPresenterFactory uses the same
 * contract type as its second input.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.KeywordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankModelFactory implements Factory<KeywordContract> {
  private final RankModule module;

  public RankModelFactory(RankModule module) {
    this.module = module;
  }

  @Override
  public KeywordContract get() {
    return provideRankModel(module);
  }

  public static RankModelFactory create(RankModule module) {
    return new RankModelFactory(module);
  }

  public static KeywordContract provideRankModel(RankModule instance) {
    // The module's result is returned as is unless it is null, which throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
