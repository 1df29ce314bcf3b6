/*
 * Injects a LoginPresenter3 into PasswordLoginActivity from a PasswordLoginModule. The Builder
 * must receive the module before build; initialize then creates three DoubleCheck providers, a
 * PasswordLoginView provider, an UploadApi provider and a presenter provider built from both.
 * inject draws the presenter from its provider, which yields one instance per component, so a
 * component should not be shared across activity instances that need separate presenters.
 */
package com.pellador.training.di.component;

import com.pellador.training.di.factory.PasswordLoginModule;
import com.pellador.training.di.factory.PasswordLoginModule_GetDelegateFactory;
import com.pellador.training.di.factory.PasswordLoginModule_ProvideDefaultFactory;
import com.pellador.training.di.factory.PasswordLoginPresenterFactory;
import com.pellador.training.e.a.l2.contract.UploadApi;
import com.pellador.training.presenter.LoginPresenter3;
import com.pellador.training.mvp.view.activity.PasswordLoginActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.PasswordLoginView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordLoginComponentImpl implements PasswordLoginComponent {
  private Provider<PasswordLoginView> dataProvider;

  private Provider<UploadApi> apiProvider;

  private Provider<LoginPresenter3> presenterProvider;

  private PasswordLoginComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Set before presenterProvider, since PasswordLoginPresenterFactory.create takes this and
    // apiProvider; reversing the order passes null providers.
    this.dataProvider =
        DoubleCheck.provider(PasswordLoginModule_GetDelegateFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(PasswordLoginModule_ProvideDefaultFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(PasswordLoginPresenterFactory.create(builder.module, dataProvider, apiProvider));
  }

  private PasswordLoginActivity injectActivity(PasswordLoginActivity instance) {

    // First get runs the presenter factory; afterwards the cached instance is returned.
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PasswordLoginActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private PasswordLoginModule module;

    private Builder() {}

    public PasswordLoginComponent build() {
      // Guards against a Builder with no module; build has no fallback module.
      if (module == null) {

        throw new IllegalStateException(PasswordLoginModule.class.getCanonicalName() + " must be set");
      }
      return new PasswordLoginComponentImpl(this);
    }

    public Builder module(PasswordLoginModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
