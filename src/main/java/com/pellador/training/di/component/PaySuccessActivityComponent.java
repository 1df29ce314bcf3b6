/*
 * Builds PaySuccessActivity's PaymentPresenter from a PaySuccessModule. Callers go through
 * builder(), then setModule, then build(). The constructor runs initialize once to wrap the view,
 * model and presenter factories in DoubleCheck. inject delivers the presenter through
 * BaseActivityMembersInjector.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.ExamLocalSourceFactory;
import com.pellador.training.di.factory.ExamRemoteSourceFactory;
import com.pellador.training.di.factory.ExamRepositoryFactory;
import com.pellador.training.di.factory.PaySuccessModule;
import com.pellador.training.e.a.l2.contract.QueueTextContract;
import com.pellador.training.mvp.view.activity.PaySuccessActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.PaymentPresenter;
import com.pellador.training.view.contract.PaySuccessView;

import javax.inject.Provider;

/**
 * Wires PaySuccessActivity from PaySuccessModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class PaySuccessActivityComponent implements PaySuccessComponent {
  /**
   * Referenced only in initialize, where it hands the presenter factory one cached PaySuccessView.
   */
  private Provider<PaySuccessView> viewProvider;

  private Provider<QueueTextContract> modelProvider;

  private Provider<PaymentPresenter> presenterProvider;

  private PaySuccessActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    this.viewProvider = DoubleCheck.provider(ExamLocalSourceFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(ExamRemoteSourceFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(ExamRepositoryFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(PaySuccessActivity activity) {
    // Delegates to the private helper, whose returned activity is not used.
    injectPaySuccessActivity(activity);
  }

  private PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity instance) {
    // For example, after inject(a) and inject(b) on one component, a and b hold the same
    // PaymentPresenter object.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PaySuccessModule module;

    private Builder() {}

    public PaySuccessComponent build() {
      // Checked here because calling setModule is up to the caller, and without it build() throws
      // IllegalStateException.
      if (module == null) {
        throw new IllegalStateException(PaySuccessModule.class.getCanonicalName() + " must be set");
      }
      // Each build() yields a distinct component, so presenters are shared per component, not per
      // builder or module.
      return new PaySuccessActivityComponent(this);
    }

    public Builder setModule(PaySuccessModule module) {
      // Null throws NullPointerException immediately, and the builder is returned for chaining
      // into build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
