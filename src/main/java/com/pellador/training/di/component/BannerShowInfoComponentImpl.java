/*
 * Supplies BannerShowInfoActivity with an InfoPresenter2 built from a CouponModule given to the
 * Builder. initialize runs once per component and wraps an InfoView factory, a BasicsContract
 * factory and the presenter factory in DoubleCheck, so each yields at most one object per
 * component. inject then pulls the presenter and passes it to the shared base-activity injector.
 */
package com.pellador.training.di.component;

import com.pellador.training.di.factory.CouponModule;
import com.pellador.training.di.factory.CouponProviderFactory;
import com.pellador.training.di.factory.CouponModule_ProvideInfoPresenterFactory;
import com.pellador.training.di.factory.CouponModule_ProvideInfoViewFactory;
import com.pellador.training.e.a.l2.contract.BasicsContract;
import com.pellador.training.presenter.InfoPresenter2;
import com.pellador.training.mvp.view.activity.BannerShowInfoActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.InfoView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerShowInfoComponentImpl implements BannerShowInfoComponent {
  private Provider<InfoView> dataProvider;

  private Provider<BasicsContract> apiProvider;

  private Provider<InfoPresenter2> presenterProvider;

  private BannerShowInfoComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter factory receives this wrapped provider, not a value, so every get through it
    // returns the same InfoView for this component.
    this.dataProvider =
        DoubleCheck.provider(CouponModule_ProvideInfoViewFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(CouponProviderFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(CouponModule_ProvideInfoPresenterFactory.create(builder.module, dataProvider, apiProvider));
  }

  private BannerShowInfoActivity injectActivity(BannerShowInfoActivity instance) {

    // Cached after the first call, so a second activity injected by the same component would share
    // this presenter.
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BannerShowInfoActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private CouponModule module;

    private Builder() {}

    public Builder module(CouponModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public BannerShowInfoComponent build() {
      // Module is the only required input; a missing one fails here with IllegalStateException
      // instead of later inside a factory.
      if (module == null) {

        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      }
      return new BannerShowInfoComponentImpl(this);
    }
  }
}
