/*
 * Prepares an UploadActivity with a FileUploadPresenter, a ChoosePhotoDialogFragment and a
 * CustomDialog, all built from a ContextModule2. initialize creates six DoubleCheck providers in
 * dependency order. A single cached Context provider feeds both the FileActivityContract and the
 * CustomDialog, so both receive the same Context object. The presenter combines the
 * UploadProgressView with that contract. inject sets the presenter, then the photo chooser as the
 * upload view, then the dialog as the loading view.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.UploadMembersInjector.injectLoadingView;
import static com.pellador.training.mvp.view.activity.UploadMembersInjector.injectUploadView;
import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import android.content.Context;

import com.pellador.training.e.a.l2.contract.FileActivityContract;
import com.pellador.training.presenter.FileUploadPresenter;
import com.pellador.training.view.contract.UploadProgressView;
import com.pellador.training.di.factory.ContextModule2;
import com.pellador.training.di.factory.DialogConfigFactory;
import com.pellador.training.di.factory.DialogHelperFactory;
import com.pellador.training.di.factory.DialogWidgetFactory;
import com.pellador.training.di.factory.OrderDetailFactory;
import com.pellador.training.di.factory.ProvideContextFactory;
import com.pellador.training.di.factory.ProvideContextServiceFactory;
import com.pellador.training.mvp.view.activity.UploadActivity;
import com.pellador.training.mvp.view.widget.ChoosePhotoDialogFragment;
import com.pellador.training.mvp.view.widget.CustomDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadComponentImpl implements UploadComponent {
  private Provider<UploadProgressView> repositoryProvider;

  /**
   * Shared by apiProvider and dialogProvider; DoubleCheck ensures both see one Context per
   * component.
   */
  private Provider<Context> contextProvider;

  private Provider<FileActivityContract> apiProvider;

  private Provider<FileUploadPresenter> presenterProvider;

  private Provider<ChoosePhotoDialogFragment> widgetProvider;

  private Provider<CustomDialog> dialogProvider;

  private UploadComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(DialogConfigFactory.create(builder.module));
      // Must be assigned before lines that consume contextProvider; otherwise those factories
      // would receive a null provider.
      this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(ProvideContextServiceFactory.create(builder.module, contextProvider));
      // Needs both repositoryProvider and apiProvider, so it sits after both.
      this.presenterProvider =
          DoubleCheck.provider(OrderDetailFactory.create(builder.module, repositoryProvider, apiProvider));
      this.widgetProvider = DoubleCheck.provider(DialogHelperFactory.create(builder.module));
      // Also reads contextProvider; the same cached Context is used here as for the contract.
      this.dialogProvider = DoubleCheck.provider(DialogWidgetFactory.create(builder.module, contextProvider));
  }

  private UploadActivity injectMembers(UploadActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // The cached ChoosePhotoDialogFragment becomes the activity's upload view.
    injectUploadView(instance, widgetProvider.get());
    injectLoadingView(instance, dialogProvider.get());
    return instance;
  }

  @Override
  public void inject(UploadActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private ContextModule2 module;

    private Builder() {}

    public UploadComponent build() {
      // Without setModule this throws IllegalStateException naming ContextModule2.
      if (module == null) {
        throw new IllegalStateException(ContextModule2.class.getCanonicalName() + " must be set");
      }
      return new UploadComponentImpl(this);
    }

    public Builder setModule(ContextModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
