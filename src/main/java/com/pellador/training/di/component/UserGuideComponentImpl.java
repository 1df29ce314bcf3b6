/*
 * Gives UserGuideActivity a GuidePresenter built from a GuideModule. initialize runs once from the
 * constructor and sets up GuideView and ObtainContract providers, then a presenter provider built
 * on both. All three are DoubleCheck-wrapped, so each object is created on its first get and
 * reused. inject hands the cached presenter to the base-activity injector.
 */
package com.pellador.training.di.component;

import com.pellador.training.di.factory.GuideModule;
import com.pellador.training.di.factory.GuideViewFactory;
import com.pellador.training.di.factory.GuideApiFactory;
import com.pellador.training.di.factory.AddressServiceFactory;
import com.pellador.training.e.a.l2.contract.ObtainContract;
import com.pellador.training.presenter.GuidePresenter;
import com.pellador.training.mvp.view.activity.UserGuideActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.GuideView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserGuideComponentImpl implements UserGuideComponent {
  private Provider<GuideView> dataProvider;

  private Provider<ObtainContract> apiProvider;

  private Provider<GuidePresenter> presenterProvider;

  private UserGuideComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must precede presenterProvider, since AddressServiceFactory.create receives this provider
    // and apiProvider as inputs.
    this.dataProvider =
        DoubleCheck.provider(GuideViewFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(GuideApiFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(AddressServiceFactory.create(builder.module, dataProvider, apiProvider));
  }

  private UserGuideActivity injectActivity(UserGuideActivity instance) {

    // Returns the same presenter on every call after the first for this component instance.
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserGuideActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private GuideModule module;

    private Builder() {}

    public UserGuideComponent build() {
      // The module is mandatory: build throws IllegalStateException without it, and module throws
      // NullPointerException on null.
      if (module == null) {

        throw new IllegalStateException(GuideModule.class.getCanonicalName() + " must be set");
      }
      return new UserGuideComponentImpl(this);
    }

    public Builder module(GuideModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
