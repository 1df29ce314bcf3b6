/*
 * Dagger Factory for RegisteredInfoPresenter. It obtains a RegisteredInfoView and an
 * EntryLoadContract from the providers captured at construction and hands them to
 * TaskModule.provideTaskRepository. Lookups happen inside get() and are repeated per call, and a
 * null presenter is turned into a NullPointerException by Preconditions.checkNotNull.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.EntryLoadContract;
import com.pellador.training.presenter.RegisteredInfoPresenter;
import com.pellador.training.view.contract.RegisteredInfoView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitRepositoryFactory implements Factory<RegisteredInfoPresenter> {
  private final TaskModule module;

  private final Provider<RegisteredInfoView> localSourceProvider;

  /**
   * Queried after the view provider each time, since Java evaluates arguments left to right.
   */
  private final Provider<EntryLoadContract> remoteSourceProvider;

  public SubmitRepositoryFactory(TaskModule module,
      Provider<RegisteredInfoView> localSourceProvider,
      Provider<EntryLoadContract> remoteSourceProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static SubmitRepositoryFactory create(TaskModule module,
      Provider<RegisteredInfoView> localSourceProvider,
      Provider<EntryLoadContract> remoteSourceProvider) {
    return new SubmitRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
  }

  /**
   * Static entry with already-resolved dependencies, so neither provider is involved.
   */
  public static RegisteredInfoPresenter provideSubmitRepository(TaskModule module,
      RegisteredInfoView localSource, EntryLoadContract remoteSource) {
    return Preconditions.checkNotNull(module.provideTaskRepository(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegisteredInfoPresenter get() {
    // Neither provider value is null-checked; only the presenter from the module is.
    return Preconditions.checkNotNull(module.provideTaskRepository(localSourceProvider.get(), remoteSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
