/*
 * Assembles the InfoPresenter3 for ShowInfoActivity from one AddressModule. Cached InfoView2 and
 * BasicsLoadContract providers are passed into the cached presenter provider. inject then places
 * the presenter into the activity. Every injection through the same component instance receives
 * the same presenter.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.AddressModelFactory;
import com.pellador.training.di.factory.AddressModule;
import com.pellador.training.di.factory.ProvideInfoPresenterFactory;
import com.pellador.training.di.factory.ProvideInfoViewFactory;
import com.pellador.training.e.a.l2.contract.BasicsLoadContract;
import com.pellador.training.presenter.InfoPresenter3;
import com.pellador.training.mvp.view.activity.ShowInfoActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.InfoView2;

import javax.inject.Provider;

public final class ShowInfoComponentImpl implements ShowInfoComponent {
  /**
   * Holds the InfoView2 source, not a presenter; the presenter factory takes it as its view input.
   */
  private Provider<InfoView2> presenterProvider;

  private Provider<BasicsLoadContract> serviceProvider;

  private Provider<InfoPresenter3> presenter;

  private ShowInfoComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Set before the presenter factory, which captures these field values. Created earlier, that
    // factory would get null providers.
    this.presenterProvider =
        DoubleCheck.provider(ProvideInfoViewFactory.create(builder.module));
    this.serviceProvider =
        DoubleCheck.provider(AddressModelFactory.create(builder.module));
    // The presenter is built once, on the first get() during inject, and then reused.
    this.presenter =
        DoubleCheck.provider(
            ProvideInfoPresenterFactory.create(
                builder.module, presenterProvider, serviceProvider));
  }

  @Override
  public void inject(ShowInfoActivity target) {
    injectShowInfoActivity(target);
  }

  private ShowInfoActivity injectShowInfoActivity(ShowInfoActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private AddressModule module;

    private Builder() {}

    public ShowInfoComponent build() {
      // Throws an IllegalStateException naming AddressModule if build runs without a module.
      if (module == null) {
        throw new IllegalStateException(AddressModule.class.getCanonicalName() + " must be set");
      }
      return new ShowInfoComponentImpl(this);
    }

    public Builder setModule(AddressModule module) {
      // A null module throws NullPointerException immediately. Repeated calls keep only the last
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
