/*
 * Builds a LoginPresenter3 by resolving a PasswordLoginView and an UploadApi from stored providers
 * and passing them to PasswordLoginModule.combine. Nothing is cached: each get() queries both
 * providers and the module again. Whether instances are reused depends on the providers passed to
 * create.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.UploadApi;
import com.pellador.training.presenter.LoginPresenter3;
import com.pellador.training.view.contract.PasswordLoginView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordLoginPresenterFactory implements Factory<LoginPresenter3> {
  private final PasswordLoginModule module;

  private final Provider<PasswordLoginView> sourceProvider;

  private final Provider<UploadApi> secondaryProvider;

  public PasswordLoginPresenterFactory(PasswordLoginModule module, Provider<PasswordLoginView> sourceProvider,
      Provider<UploadApi> secondaryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public LoginPresenter3 get() {
    // The view provider is called before the UploadApi provider, following Java's left-to-right
    // argument evaluation.
    return providePasswordLoginPresenter(module, sourceProvider.get(), secondaryProvider.get());
  }

  public static PasswordLoginPresenterFactory create(PasswordLoginModule module,
      Provider<PasswordLoginView> sourceProvider, Provider<UploadApi> secondaryProvider) {
    return new PasswordLoginPresenterFactory(module, sourceProvider, secondaryProvider);
  }

  public static LoginPresenter3 providePasswordLoginPresenter(PasswordLoginModule instance, PasswordLoginView source,
      UploadApi secondary) {
    // combine must not return null; a null raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.combine(source, secondary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
