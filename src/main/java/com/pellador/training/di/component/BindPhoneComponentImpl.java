/*
 * Hands BindPhoneActivity a LoginPresenter assembled from a LoginModule. The Builder collects the
 * module, and build creates the component, whose initialize wraps a RegisterView factory, an
 * EntryContract factory and the presenter factory in DoubleCheck. The presenter factory depends on
 * the other two providers. inject fetches the single cached presenter and passes it on.
 */
package com.pellador.training.di.component;

import com.pellador.training.di.factory.LoginModule_ProvideApiFactory;
import com.pellador.training.di.factory.LoginModule;
import com.pellador.training.di.factory.LocalSourceFactory;
import com.pellador.training.di.factory.ShopServiceFactory;
import com.pellador.training.e.a.l2.contract.EntryContract;
import com.pellador.training.presenter.LoginPresenter;
import com.pellador.training.mvp.view.activity.BindPhoneActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.RegisterView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneComponentImpl implements BindPhoneComponent {
  private Provider<RegisterView> dataProvider;

  private Provider<EntryContract> apiProvider;

  private Provider<LoginPresenter> presenterProvider;

  private BindPhoneComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Set first because ShopServiceFactory.create below takes this provider and apiProvider; a
    // null field there would break presenter creation.
    this.dataProvider =
        DoubleCheck.provider(LocalSourceFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(LoginModule_ProvideApiFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(ShopServiceFactory.create(builder.module, dataProvider, apiProvider));
  }

  private BindPhoneActivity injectActivity(BindPhoneActivity instance) {

    // One presenter per component: repeated inject calls on the same instance get the same object.
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BindPhoneActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private LoginModule module;

    private Builder() {}

    public Builder module(LoginModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public BindPhoneComponent build() {
      // No default module exists, so calling build without module throws IllegalStateException
      // naming the module class.
      if (module == null) {

        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      return new BindPhoneComponentImpl(this);
    }
  }
}
