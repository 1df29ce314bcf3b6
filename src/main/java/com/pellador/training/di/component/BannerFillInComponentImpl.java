/*
 * Builds a SecondInfoPresenter for a BannerFillInActivity from a DeviceModule. The builder checks
 * that the module was set. The constructor then creates cached providers for a FillInInfoAltView
 * and a LongFormSubmitContract, and a third for the presenter that consumes both. inject passes
 * the single cached presenter to the activity through the shared base-activity injector.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.e.a.l2.contract.LongFormSubmitContract;
import com.pellador.training.presenter.SecondInfoPresenter;
import com.pellador.training.view.contract.FillInInfoAltView;
import com.pellador.training.di.factory.ChannelRepositoryFactory;
import com.pellador.training.di.factory.DeviceModule;
import com.pellador.training.di.factory.ProvideDeviceModelFactory;
import com.pellador.training.di.factory.ProvideDeviceServiceFactory;
import com.pellador.training.mvp.view.activity.BannerFillInActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerFillInComponentImpl implements BannerFillInComponent {
  private Provider<FillInInfoAltView> repositoryProvider;

  private Provider<LongFormSubmitContract> apiProvider;

  private Provider<SecondInfoPresenter> presenterProvider;

  private BannerFillInComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(ProvideDeviceModelFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(ProvideDeviceServiceFactory.create(builder.module));
      // Depends on the two preceding assignments; reversing the order would capture null provider
      // fields.
      this.presenterProvider =
          DoubleCheck.provider(ChannelRepositoryFactory.create(builder.module, repositoryProvider, apiProvider));
  }

  private BannerFillInActivity injectMembers(BannerFillInActivity instance) {
    // The presenter is created lazily on the first get and then reused for the lifetime of this
    // component.
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BannerFillInActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private DeviceModule module;

    private Builder() {}

    public Builder setModule(DeviceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * No default DeviceModule is ever created, so calling build without setModule throws
     * IllegalStateException with the module's canonical name.
     */
    public BannerFillInComponent build() {
      if (module == null) {
        throw new IllegalStateException(DeviceModule.class.getCanonicalName() + " must be set");
      }
      return new BannerFillInComponentImpl(this);
    }
  }
}
