/*
 * Dagger Factory for SimplePresenter. It resolves a LoadingView and a MarkerContract through the
 * two providers captured at construction and passes them to
 * SessionModule.provideSessionRepository. The module call is repeated on every get(), and a null
 * return is rejected with a NullPointerException carrying a fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.MarkerContract;
import com.pellador.training.presenter.SimplePresenter;
import com.pellador.training.view.contract.LoadingView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseRepositoryFactory implements Factory<SimplePresenter> {
  private final SessionModule module;

  private final Provider<LoadingView> localSourceProvider;

  /**
   * Queried after the view provider on each get(), because of Java's left-to-right argument order.
   */
  private final Provider<MarkerContract> remoteSourceProvider;

  public CourseRepositoryFactory(SessionModule module,
      Provider<LoadingView> localSourceProvider,
      Provider<MarkerContract> remoteSourceProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static CourseRepositoryFactory create(SessionModule module,
      Provider<LoadingView> localSourceProvider,
      Provider<MarkerContract> remoteSourceProvider) {
    return new CourseRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
  }

  /**
   * Takes resolved instances rather than providers, for callers that already hold the view and the
   * remote source.
   */
  public static SimplePresenter provideCourseRepository(SessionModule module,
      LoadingView localSource, MarkerContract remoteSource) {
    return Preconditions.checkNotNull(module.provideSessionRepository(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimplePresenter get() {
    // Neither provider result is checked for null here; only the presenter returned by the module
    // is.
    return Preconditions.checkNotNull(module.provideSessionRepository(localSourceProvider.get(), remoteSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
