/*
 * Dagger Factory supplying a BareView through StudyModule.provideLocalSource on each call. A null
 * result leads to NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.BareView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultLocalSourceFactory implements Factory<BareView> {

  private final StudyModule module;

  public ResultLocalSourceFactory(StudyModule module) {
    this.module = module;
  }

  public static ResultLocalSourceFactory create(StudyModule module) {
    return new ResultLocalSourceFactory(module);
  }

  /**
   * Static form for callers holding a StudyModule, with the same null check as get().
   */
  public static BareView provideResultLocalSource(StudyModule module) {
    return Preconditions.checkNotNull(module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BareView get() {
    return Preconditions.checkNotNull(module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
