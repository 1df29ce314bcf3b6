package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.CredentialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of UploadPhotoActivity. Its presenter type is CredentialPresenter.
 */
public final class UploadPhotoMembersInjector implements MembersInjector<UploadPhotoActivity> {
  private final Provider<CredentialPresenter> presenterProvider;

  public UploadPhotoMembersInjector(Provider<CredentialPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadPhotoActivity> create(
      Provider<CredentialPresenter> presenterProvider) {
    return new UploadPhotoMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadPhotoActivity instance) {
    // Injecting the same activity twice replaces its presenter with whatever the provider returns
    // on the second get().
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
