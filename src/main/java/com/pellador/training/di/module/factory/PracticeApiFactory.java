/*
 * Supplies OrderDetailModule's PracticeApi to Dagger: get() calls provideChecked, which invokes
 * module.provideImpl() and throws NullPointerException on a null result.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.e.a.l2.contract.PracticeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeApiFactory implements Factory<PracticeApi> {
  private final OrderDetailModule module;

  public PracticeApiFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public PracticeApi get() {
    return provideChecked(module);
  }

  public static PracticeApiFactory create(OrderDetailModule module) {
    return new PracticeApiFactory(module);
  }

  public static PracticeApi provideChecked(
      OrderDetailModule module) {
    // provideImpl builds a new ProgressApi each time, so two get() calls here return two distinct
    // objects.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
