/*
 * Builds a MoviePresenter by handing a MovieListView and a RecordPageContract to
 * PromptModule.provideViewModel. The create path stores providers for both and resolves them on
 * each get() call, view first and then contract. The static provideFeedPresenter accepts values
 * that are already resolved. Both paths refuse a null presenter.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.RecordPageContract;
import com.pellador.training.presenter.MoviePresenter;
import com.pellador.training.view.contract.MovieListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedPresenterFactory implements Factory<MoviePresenter> {
  private final PromptModule module;

  /**
   * Its value is fetched anew inside each get(), not at construction time.
   */
  private final Provider<MovieListView> firstProvider;

  private final Provider<RecordPageContract> secondProvider;

  public FeedPresenterFactory(PromptModule module, Provider<MovieListView> firstProvider,
      Provider<RecordPageContract> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public MoviePresenter get() {
    // A null from provideViewModel raises NullPointerException with the message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(module.provideViewModel(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedPresenterFactory create(PromptModule module, Provider<MovieListView> firstProvider,
      Provider<RecordPageContract> secondProvider) {
    return new FeedPresenterFactory(module, firstProvider, secondProvider);
  }

  public static MoviePresenter provideFeedPresenter(PromptModule instance, MovieListView firstParam,
      RecordPageContract secondParam) {
    return Preconditions.checkNotNull(instance.provideViewModel(firstParam, secondParam), "Cannot return null from a non-@Nullable @Provides method");
  }
}
