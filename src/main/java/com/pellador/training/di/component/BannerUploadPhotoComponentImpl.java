/*
 * Injects a CertificatePresenter into BannerUploadPhotoActivity, with every dependency drawn from
 * an UploadInfoModule. Builder.module stores the module, build checks it, and the private
 * constructor calls initialize to set up three memoizing providers in dependency order. The
 * presenter provider is built on the view and contract providers, and inject reads only the
 * presenter provider. Reusing one component instance reuses all three cached objects.
 */
package com.pellador.training.di.component;

import com.pellador.training.di.module.factory.UploadInfoModule;
import com.pellador.training.di.module.factory.CertificatePresenterFactory;
import com.pellador.training.di.module.factory.UploadInfoViewFactory;
import com.pellador.training.di.module.factory.UploadInfoModelFactory;
import com.pellador.training.e.a.l2.contract.TextDetailContract;
import com.pellador.training.presenter.CertificatePresenter;
import com.pellador.training.mvp.view.activity.BannerUploadPhotoActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.UploadInfoView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerUploadPhotoComponentImpl implements BannerUploadPhotoComponent {
  private Provider<UploadInfoView> dataProvider;

  private Provider<TextDetailContract> apiProvider;

  private Provider<CertificatePresenter> presenterProvider;

  private BannerUploadPhotoComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must stay ahead of presenterProvider: both this field and apiProvider are handed to
    // CertificatePresenterFactory.create, and an unassigned field would reach it as null.
    this.dataProvider =
        DoubleCheck.provider(UploadInfoViewFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(UploadInfoModelFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(CertificatePresenterFactory.create(builder.module, dataProvider, apiProvider));
  }

  private BannerUploadPhotoActivity injectActivity(BannerUploadPhotoActivity instance) {

    // get triggers the presenter factory on first use only; DoubleCheck returns the stored
    // instance afterwards.
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BannerUploadPhotoActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private UploadInfoModule module;

    private Builder() {}

    public Builder module(UploadInfoModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public BannerUploadPhotoComponent build() {
      // build needs module to have been called; module throws NullPointerException for a null
      // argument before this check can be reached.
      if (module == null) {

        throw new IllegalStateException(UploadInfoModule.class.getCanonicalName() + " must be set");
      }
      return new BannerUploadPhotoComponentImpl(this);
    }
  }
}
