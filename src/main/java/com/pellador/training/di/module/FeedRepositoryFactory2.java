/*
 * Supplies a MovieListView by calling PromptModule.provideRepository, either from get() on an
 * instance made by create or from the static provideFeedRepository.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.MovieListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedRepositoryFactory2 implements Factory<MovieListView> {
  private final PromptModule module;

  public FeedRepositoryFactory2(PromptModule module) {
    this.module = module;
  }

  @Override
  public MovieListView get() {
    // There is no caching here: each call reaches the module, and a null view throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedRepositoryFactory2 create(PromptModule module) {
    return new FeedRepositoryFactory2(module);
  }

  public static MovieListView provideFeedRepository(PromptModule instance) {
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
