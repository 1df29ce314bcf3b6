/*
 * Builds a NotePresenter through MainModule.provideProcessor from a NoteView and a ProfileApi. The
 * factory form stores two providers and pulls one value from each on every get(), view first and
 * then api. The static provideDetailUseCase takes both values directly.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.ProfileApi;
import com.pellador.training.presenter.NotePresenter;
import com.pellador.training.view.contract.NoteView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailUseCaseFactory implements Factory<NotePresenter> {
  private final MainModule module;

  /**
   * Resolved lazily in get(), not at construction.
   */
  private final Provider<NoteView> firstProvider;

  private final Provider<ProfileApi> secondProvider;

  public DetailUseCaseFactory(MainModule module, Provider<NoteView> firstProvider,
      Provider<ProfileApi> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public NotePresenter get() {
    // Nothing is cached, so each get() yields whatever provideProcessor returns for fresh provider
    // values. A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(module.provideProcessor(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailUseCaseFactory create(MainModule module, Provider<NoteView> firstProvider,
      Provider<ProfileApi> secondProvider) {
    return new DetailUseCaseFactory(module, firstProvider, secondProvider);
  }

  public static NotePresenter provideDetailUseCase(MainModule instance, NoteView firstParam,
      ProfileApi secondParam) {
    return Preconditions.checkNotNull(instance.provideProcessor(firstParam, secondParam), "Cannot return null from a non-@Nullable @Provides method");
  }
}
