/*
 * Supplies RegisteredLoginActivity with a LoginPresenter2 made from a TagModule. The module is set
 * through tagModule, then build() checks it and constructs the component. initialize wraps the
 * LoginView, QueueContract and presenter factories in DoubleCheck. inject later passes the cached
 * presenter to the activity.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.PaymentFactory;
import com.pellador.training.di.factory.PaymentUseCaseFactory;
import com.pellador.training.di.factory.TagModule;
import com.pellador.training.di.factory.TagRemoteSourceFactory;
import com.pellador.training.e.a.l2.contract.QueueContract;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.LoginPresenter2;
import com.pellador.training.view.contract.LoginView;

import javax.inject.Provider;

/**
 * Wires RegisteredLoginActivity from TagModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class RegisteredLoginComponentImpl implements RegisteredLoginComponent {
  /**
   * Used only to feed the presenter factory, and never given to the activity directly.
   */
  private Provider<LoginView> viewProvider;

  private Provider<QueueContract> modelProvider;

  private Provider<LoginPresenter2> presenterProvider;

  /**
   * Construction is reachable only through Builder.build(), so the module is non-null by the time
   * initialize reads it.
   */
  private RegisteredLoginComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // These wrappers do not call their factories yet. The first request comes from
    // presenterProvider.get() during inject.
    this.viewProvider = DoubleCheck.provider(PaymentFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(TagRemoteSourceFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(PaymentUseCaseFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(RegisteredLoginActivity activity) {
    injectRegisteredLoginActivity(activity);
  }

  private RegisteredLoginActivity injectRegisteredLoginActivity(RegisteredLoginActivity instance) {
    // Example: injecting two activities from one component gives both the same LoginPresenter2,
    // while a second build() would give a different one.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TagModule module;

    private Builder() {}

    public RegisteredLoginComponent build() {
      // If tagModule was never called, build() throws IllegalStateException instead of creating a
      // component.
      if (module == null) {
        throw new IllegalStateException(TagModule.class.getCanonicalName() + " must be set");
      }
      return new RegisteredLoginComponentImpl(this);
    }

    public Builder tagModule(TagModule module) {
      // Null throws NullPointerException before the assignment, so an earlier module stays in
      // place.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
