/*
 * Hands ForgetPasswordActivity a ForgetPasswordPresenter assembled from a ForgetPasswordModule.
 * The module is set on the Builder through forgetPasswordModule, and build hands the Builder to
 * the constructor, which wires the providers once in initialize. ForgetPasswordViewFactory yields
 * the view and ForgetPasswordApiFactory the model. ForgetPasswordPresenterFactory joins the module
 * with both cached providers into the presenter. inject requests that presenter and attaches it to
 * the activity.
 */
package com.pellador.training.di.component.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.component.ForgetPasswordComponent;
import com.pellador.training.di.factory.ForgetPasswordApiFactory;
import com.pellador.training.di.factory.ForgetPasswordPresenterFactory;
import com.pellador.training.di.factory.ForgetPasswordViewFactory;
import com.pellador.training.di.module.factory.ForgetPasswordModule;
import com.pellador.training.e.a.l2.contract.TripleSubmitContract;
import com.pellador.training.mvp.view.activity.ForgetPasswordActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.ForgetPasswordPresenter;
import com.pellador.training.view.contract.ForgetPasswordView;

import javax.inject.Provider;

/**
 * Wires ForgetPasswordActivity from ForgetPasswordModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  /**
   * The presenter factory receives this provider itself, so it is the factory that decides when a
   * view is requested.
   */
  private Provider<ForgetPasswordView> viewProvider;

  private Provider<TripleSubmitContract> modelProvider;

  private Provider<ForgetPasswordPresenter> presenterProvider;

  private DaggerForgetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // Every factory reads the same module reference copied from the Builder at construction time.
    this.viewProvider = DoubleCheck.provider(ForgetPasswordViewFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(ForgetPasswordApiFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(ForgetPasswordPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    // On first use DoubleCheck creates the presenter once, even if two threads call inject
    // together; later calls return the cached object.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgetPasswordModule module;

    private Builder() {}

    public ForgetPasswordComponent build() {
      if (module == null) {
        // Calling build on a Builder that never got forgetPasswordModule throws here.
        throw new IllegalStateException(ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }

    public Builder forgetPasswordModule(ForgetPasswordModule module) {
      // A null module throws NullPointerException at this point, before it can reach build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
