/*
 * Exposes a MovieFragment from MovieFragmentModule as a Factory.
 */
package com.pellador.training.di.factory;

import com.pellador.training.mvp.view.fragment.MovieFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMovieFragmentFactory implements Factory<MovieFragment> {
  private final MovieFragmentModule module;

  public ProvideMovieFragmentFactory(MovieFragmentModule module) {
    this.module = module;
  }

  public static ProvideMovieFragmentFactory create(MovieFragmentModule module) {
    return new ProvideMovieFragmentFactory(module);
  }

  public static MovieFragment proxyProvideMovieFragment(MovieFragmentModule instance) {
    // Both this proxy and get call provideCommingMovieFragment, so the fragment returned always
    // carries "type" 2 in its arguments.
    return Preconditions.checkNotNull(instance.provideCommingMovieFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MovieFragment get() {
    // A new fragment is built per call; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCommingMovieFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
