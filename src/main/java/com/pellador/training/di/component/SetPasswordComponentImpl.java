/*
 * Builds the SetPasswordPresenter for SetPasswordActivity from one TokenModule and injects it.
 * Cached TokenView and MarkContract providers feed a cached presenter provider. Because of that
 * caching, one component instance gives each injected activity the same presenter. The builder
 * insists on a non-null module before any wiring happens.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.TokenModule_ProvideDefaultFactory;
import com.pellador.training.di.factory.TokenModule;
import com.pellador.training.di.factory.TokenPresenterFactory;
import com.pellador.training.di.factory.TokenModule_GetDelegateFactory;
import com.pellador.training.e.a.l2.contract.MarkContract;
import com.pellador.training.presenter.SetPasswordPresenter;
import com.pellador.training.mvp.view.activity.SetPasswordActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.TokenView;

import javax.inject.Provider;

public final class SetPasswordComponentImpl implements SetPasswordActivityComponent {
  /**
   * Supplies the TokenView rather than a presenter. It is the first input passed to the presenter
   * factory.
   */
  private Provider<TokenView> presenterProvider;

  private Provider<MarkContract> serviceProvider;

  private Provider<SetPasswordPresenter> presenter;

  private SetPasswordComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both providers are assigned ahead of the presenter factory because that factory takes these
    // fields. Moving it up would hand it nulls.
    this.presenterProvider =
        DoubleCheck.provider(TokenModule_GetDelegateFactory.create(builder.module));
    this.serviceProvider =
        DoubleCheck.provider(TokenModule_ProvideDefaultFactory.create(builder.module));
    // DoubleCheck asks the factory for a SetPasswordPresenter once, on the first get(), and caches
    // it.
    this.presenter =
        DoubleCheck.provider(
            TokenPresenterFactory.create(
                builder.module, presenterProvider, serviceProvider));
  }

  @Override
  public void inject(SetPasswordActivity target) {
    injectSetPasswordActivity(target);
  }

  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private TokenModule module;

    private Builder() {}

    public SetPasswordActivityComponent build() {
      // Calling build before setModule throws an IllegalStateException that names TokenModule.
      if (module == null) {
        throw new IllegalStateException(TokenModule.class.getCanonicalName() + " must be set");
      }
      return new SetPasswordComponentImpl(this);
    }

    public Builder setModule(TokenModule module) {
      // Throws NullPointerException for a null module. Calling again replaces the stored one.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
