/*
 * Supplies a ProgressContract by calling ListModule2.provideDataSource, either through get() on a
 * factory from create or through the static provideScreenSource.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.ProgressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenSourceFactory implements Factory<ProgressContract> {
  private final ListModule2 module;

  public ScreenSourceFactory(ListModule2 module) {
    this.module = module;
  }

  @Override
  public ProgressContract get() {
    // Nothing is stored between calls, and a null contract throws NullPointerException with the
    // message.
    return Preconditions.checkNotNull(module.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenSourceFactory create(ListModule2 module) {
    return new ScreenSourceFactory(module);
  }

  public static ProgressContract provideScreenSource(ListModule2 instance) {
    return Preconditions.checkNotNull(instance.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
