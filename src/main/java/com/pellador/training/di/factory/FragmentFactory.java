/*
 * Dagger Factory for MovieFragment that calls MovieFragmentModule.providePlayingMovieFragment per
 * request. A null return becomes a NullPointerException carrying the fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.mvp.view.fragment.MovieFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentFactory implements Factory<MovieFragment> {

  private final MovieFragmentModule module;

  public FragmentFactory(MovieFragmentModule module) {
    this.module = module;
  }

  public static FragmentFactory create(MovieFragmentModule module) {
    return new FragmentFactory(module);
  }

  /**
   * Static form taking the module directly. It is equivalent to get() on a factory built from the
   * same module.
   */
  public static MovieFragment provideMovieFragment(MovieFragmentModule module) {
    return Preconditions.checkNotNull(module.providePlayingMovieFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MovieFragment get() {
    return Preconditions.checkNotNull(module.providePlayingMovieFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
