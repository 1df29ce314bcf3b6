/*
 * Gives an UploadActivity three things: a FileUploadPresenter, a ChoosePhotoDialogFragment and a
 * CustomDialog. injectMembers runs the presenter setter first and then writes the two widgets
 * directly into the activity's fields, taking one object from each provider per call.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.mvp.view.widget.ChoosePhotoDialogFragment;
import com.pellador.training.mvp.view.widget.CustomDialog;
import com.pellador.training.presenter.FileUploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadMembersInjector implements MembersInjector<UploadActivity> {
  private final Provider<FileUploadPresenter> presenterProvider;

  private final Provider<ChoosePhotoDialogFragment> uploadViewProvider;

  /**
   * Despite its general name, this provider fills only the activity's loadingView field, through
   * injectLoadingView.
   */
  private final Provider<CustomDialog> dialogProvider;

  public UploadMembersInjector(Provider<FileUploadPresenter> presenterProvider,
      Provider<ChoosePhotoDialogFragment> uploadViewProvider,
      Provider<CustomDialog> dialogProvider) {
    this.presenterProvider = presenterProvider;
    this.uploadViewProvider = uploadViewProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<UploadActivity> create(Provider<FileUploadPresenter> presenterProvider,
      Provider<ChoosePhotoDialogFragment> uploadViewProvider,
      Provider<CustomDialog> dialogProvider) {
    return new UploadMembersInjector(presenterProvider, uploadViewProvider, dialogProvider);
  }

  @Override
  public void injectMembers(UploadActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUploadView(instance, uploadViewProvider.get());
    injectLoadingView(instance, dialogProvider.get());
  }

  /**
   * The static setters let the two fields be assigned without an injector, which requires
   * uploadView and loadingView to be reachable from this package.
   */
  public static void injectUploadView(UploadActivity instance, ChoosePhotoDialogFragment uploadView) {
    instance.uploadView = uploadView;
  }

  public static void injectLoadingView(UploadActivity instance, CustomDialog loadingView) {
    instance.loadingView = loadingView;
  }
}
