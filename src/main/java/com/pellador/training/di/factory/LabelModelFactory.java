/*
 * Supplies a PairEditContract from OrderPayModule.provideDefault, which constructs a new LabelApi.
 * Each get() therefore yields a distinct LabelApi object.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.PairEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelModelFactory implements Factory<PairEditContract> {
  private final OrderPayModule module;

  public LabelModelFactory(OrderPayModule module) {
    this.module = module;
  }

  @Override
  public PairEditContract get() {
    return provideLabelModel(module);
  }

  public static LabelModelFactory create(OrderPayModule module) {
    return new LabelModelFactory(module);
  }

  public static PairEditContract provideLabelModel(OrderPayModule instance) {
    // provideDefault returns a freshly constructed object, so this check does not fail with the
    // shown module. A null would throw a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
