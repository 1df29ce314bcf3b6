/*
 * Creates a PracticeListPresenter via LessonModule2.provideService. get() resolves a
 * PracticeListView and a CollectContract from the providers, then provideChecked hands them to the
 * module and rejects a null result with NullPointerException. The factory holds only the module
 * and the two providers, resolving them anew on each get().
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.e.a.l2.contract.CollectContract;
import com.pellador.training.presenter.PracticeListPresenter;
import com.pellador.training.view.contract.PracticeListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import com.pellador.training.di.factory.LessonModule2;

public final class PracticeListPresenterFactory implements Factory<PracticeListPresenter> {
  private final LessonModule2 module;

  private final Provider<PracticeListView> viewProvider;

  private final Provider<CollectContract> remoteProvider;

  public PracticeListPresenterFactory(LessonModule2 module, Provider<PracticeListView> viewProvider,
      Provider<CollectContract> remoteProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PracticeListPresenter get() {
    // Arguments run left to right, so the view provider is called first; if it throws, the remote
    // provider is never called.
    return provideChecked(module, viewProvider.get(), remoteProvider.get());
  }

  public static PracticeListPresenterFactory create(LessonModule2 module,
      Provider<PracticeListView> viewProvider, Provider<CollectContract> remoteProvider) {
    return new PracticeListPresenterFactory(module, viewProvider, remoteProvider);
  }

  public static PracticeListPresenter provideChecked(LessonModule2 module,
      PracticeListView view, CollectContract remoteSource) {
    return Preconditions.checkNotNull(module.provideService(view, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
