/*
 * Builds a CertificatePresenter through UploadInfoModule.provideBinding. get() pulls an
 * UploadInfoView and a TextDetailContract from their providers and hands both to provideChecked,
 * which calls the module and rejects a null result. create and the constructor only store the
 * three collaborators, and no presenter is kept, so each get() asks the module again.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.e.a.l2.contract.TextDetailContract;
import com.pellador.training.presenter.CertificatePresenter;
import com.pellador.training.view.contract.UploadInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificatePresenterFactory implements Factory<CertificatePresenter> {
  private final UploadInfoModule module;

  private final Provider<UploadInfoView> viewProvider;

  private final Provider<TextDetailContract> remoteProvider;

  public CertificatePresenterFactory(UploadInfoModule module,
      Provider<UploadInfoView> viewProvider, Provider<TextDetailContract> remoteProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CertificatePresenter get() {
    // The view provider is resolved before the remote one, since Java evaluates arguments left to
    // right; both are fetched before the module runs.
    return provideChecked(module, viewProvider.get(), remoteProvider.get());
  }

  public static CertificatePresenterFactory create(UploadInfoModule module,
      Provider<UploadInfoView> viewProvider, Provider<TextDetailContract> remoteProvider) {
    return new CertificatePresenterFactory(module, viewProvider, remoteProvider);
  }

  public static CertificatePresenter provideChecked(
      UploadInfoModule module, UploadInfoView view, TextDetailContract remoteSource) {
    // A null from provideBinding makes checkNotNull throw NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(module.provideBinding(view, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
