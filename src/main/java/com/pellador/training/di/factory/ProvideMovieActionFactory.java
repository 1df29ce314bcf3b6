/*
 * Wraps MovieFragmentModule.provideMovieAction as a Factory of BasePresenter.
 */
package com.pellador.training.di.factory;

import com.pellador.training.presenter.base.BasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMovieActionFactory implements Factory<BasePresenter> {
  private final MovieFragmentModule module;

  public ProvideMovieActionFactory(MovieFragmentModule module) {
    this.module = module;
  }

  public static ProvideMovieActionFactory create(MovieFragmentModule module) {
    return new ProvideMovieActionFactory(module);
  }

  public static BasePresenter proxyProvideMovieAction(MovieFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideMovieAction(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BasePresenter get() {
    // Each call creates a new anonymous BasePresenter in the module, so results are not shared
    // between calls. A null result would throw NullPointerException.
    return Preconditions.checkNotNull(module.provideMovieAction(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
