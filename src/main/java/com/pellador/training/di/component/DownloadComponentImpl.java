/*
 * Creates the ApkPresenter used by DownloadActivity from an ApkModule. A Builder holding the
 * module feeds the private constructor. That constructor wires the UploadView, PullContract and
 * presenter providers once. inject then sets the presenter on the activity.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.ApkModule;
import com.pellador.training.di.factory.ApkPresenterFactory;
import com.pellador.training.di.factory.LocalSourceProviderFactory;
import com.pellador.training.di.factory.RemoteSourceFactory;
import com.pellador.training.e.a.l2.contract.PullContract;
import com.pellador.training.mvp.view.activity.DownloadActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.ApkPresenter;
import com.pellador.training.view.contract.UploadView;

import javax.inject.Provider;

/**
 * Wires DownloadActivity from ApkModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class DownloadComponentImpl implements DownloadComponent {
  private Provider<UploadView> viewProvider;

  private Provider<PullContract> modelProvider;

  private Provider<ApkPresenter> presenterProvider;

  private DownloadComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * This is the only way to get a Builder, because its constructor is private, and each call
   * returns an independent builder with no module.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // This class asks none of these wrappers for a value until presenterProvider.get() runs inside
    // inject.
    this.viewProvider = DoubleCheck.provider(LocalSourceProviderFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(RemoteSourceFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(ApkPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(DownloadActivity activity) {
    injectDownloadActivity(activity);
  }

  private DownloadActivity injectDownloadActivity(DownloadActivity instance) {
    // Example: two inject calls on one component give both activities the identical ApkPresenter,
    // because the wrapper keeps its first result.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApkModule module;

    private Builder() {}

    public DownloadComponent build() {
      // If no module was set, build() throws IllegalStateException instead of passing a null
      // module to the factories.
      if (module == null) {
        throw new IllegalStateException(ApkModule.class.getCanonicalName() + " must be set");
      }
      return new DownloadComponentImpl(this);
    }

    public Builder setModule(ApkModule module) {
      // checkNotNull throws on null before the assignment, so once set, the module field can only
      // be replaced by another non-null module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
