/*
 * Wires the AgreementPresenter for SplashActivity from one UserModule2. Cached AgreementView and
 * FetchContract providers are inputs to a cached presenter provider. inject stores that presenter
 * in the activity through BaseActivityMembersInjector. One component instance thus always hands
 * out the same presenter.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.ProvideAgreementPresenterFactory;
import com.pellador.training.di.factory.UserFactory;
import com.pellador.training.di.factory.UserModule2;
import com.pellador.training.di.factory.UserProviderFactory;
import com.pellador.training.e.a.l2.contract.FetchContract;
import com.pellador.training.presenter.AgreementPresenter;
import com.pellador.training.mvp.view.activity.SplashActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.AgreementView;

import javax.inject.Provider;

/**
 * splash注入器
 */
public final class SplashComponentImpl implements SplashComponent {
  /**
   * Supplies the AgreementView, not a presenter. It is passed to the presenter factory alongside
   * the service provider.
   */
  private Provider<AgreementView> presenterProvider;

  private Provider<FetchContract> serviceProvider;

  private Provider<AgreementPresenter> presenter;

  private SplashComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here. The presenter factory below takes these two fields and would receive
    // null if it were created first.
    this.presenterProvider =
        DoubleCheck.provider(UserFactory.create(builder.module));
    this.serviceProvider =
        DoubleCheck.provider(UserProviderFactory.create(builder.module));
    // The factory runs once, on the first get(), and the cached AgreementPresenter is returned
    // after that.
    this.presenter =
        DoubleCheck.provider(
            ProvideAgreementPresenterFactory.create(
                builder.module, presenterProvider, serviceProvider));
  }

  @Override
  public void inject(SplashActivity target) {
    injectSplashActivity(target);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private UserModule2 module;

    private Builder() {}

    public SplashComponent build() {
      // Throws an IllegalStateException naming UserModule2 when build is called before setModule.
      if (module == null) {
        throw new IllegalStateException(UserModule2.class.getCanonicalName() + " must be set");
      }
      return new SplashComponentImpl(this);
    }

    public Builder setModule(UserModule2 module) {
      // A null module throws NullPointerException. The last module set is the one used.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
