/*
 * Dagger Factory for StudyPresenter2. It reads a BareView and a StubContract from providers stored
 * at construction and passes them to StudyModule.provideRepository. Both providers and the module
 * are called again on every get(), and a null presenter triggers a NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.StubContract;
import com.pellador.training.presenter.StudyPresenter2;
import com.pellador.training.view.contract.BareView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultRepositoryFactory implements Factory<StudyPresenter2> {
  private final StudyModule module;

  private final Provider<BareView> localSourceProvider;

  /**
   * Looked up second in get(), after the view provider, following left-to-right argument
   * evaluation.
   */
  private final Provider<StubContract> remoteSourceProvider;

  public ResultRepositoryFactory(StudyModule module,
      Provider<BareView> localSourceProvider,
      Provider<StubContract> remoteSourceProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static ResultRepositoryFactory create(StudyModule module,
      Provider<BareView> localSourceProvider,
      Provider<StubContract> remoteSourceProvider) {
    return new ResultRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
  }

  /**
   * Uses caller-supplied instances, bypassing both providers.
   */
  public static StudyPresenter2 provideResultRepository(StudyModule module, BareView localSource,
      StubContract remoteSource) {
    return Preconditions.checkNotNull(module.provideRepository(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StudyPresenter2 get() {
    // Only the presenter is null-checked; provider results go to the module as they are.
    return Preconditions.checkNotNull(module.provideRepository(localSourceProvider.get(), remoteSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
