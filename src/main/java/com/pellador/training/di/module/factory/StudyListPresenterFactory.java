/*
 * Produces a StudyListPresenter through UserModule3.provideService. get() pulls a MyStudyView and
 * a LatestPullContract from their providers and gives them, with the module, to provideChecked,
 * which forwards to the module and refuses a null result. Construction only stores the three
 * references, and each get() repeats every lookup.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.e.a.l2.contract.LatestPullContract;
import com.pellador.training.presenter.StudyListPresenter;
import com.pellador.training.view.contract.MyStudyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import com.pellador.training.di.factory.UserModule3;

public final class StudyListPresenterFactory implements Factory<StudyListPresenter> {
  private final UserModule3 module;

  private final Provider<MyStudyView> viewProvider;

  private final Provider<LatestPullContract> remoteProvider;

  public StudyListPresenterFactory(UserModule3 module, Provider<MyStudyView> viewProvider,
      Provider<LatestPullContract> remoteProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public StudyListPresenter get() {
    // The view is resolved before the remote source, and both are ready before provideService is
    // called.
    return provideChecked(module, viewProvider.get(), remoteProvider.get());
  }

  public static StudyListPresenterFactory create(UserModule3 module,
      Provider<MyStudyView> viewProvider, Provider<LatestPullContract> remoteProvider) {
    return new StudyListPresenterFactory(module, viewProvider, remoteProvider);
  }

  public static StudyListPresenter provideChecked(UserModule3 module,
      MyStudyView view, LatestPullContract remoteSource) {
    // A null presenter becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideService(view, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
