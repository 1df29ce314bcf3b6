/*
 * Wires the FeaturePresenter for InfoSubmitSuccessActivity from one EmptyStateModule and injects
 * it. The module-backed EmptyStateView and BlankContract providers feed the presenter provider.
 * All three are cached, so a component instance yields a single presenter however often inject
 * runs. The builder refuses to build until a non-null module is set.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.EmptyStateModelFactory;
import com.pellador.training.di.factory.EmptyStateModule;
import com.pellador.training.di.factory.FeaturePresenterFactory;
import com.pellador.training.di.factory.EmptyStateViewFactory;
import com.pellador.training.e.a.l2.contract.BlankContract;
import com.pellador.training.presenter.FeaturePresenter;
import com.pellador.training.mvp.view.activity.InfoSubmitSuccessActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.EmptyStateView;

import javax.inject.Provider;

/**
 * info提交成功页面
 */
public final class InfoSubmitSuccessComponentImpl implements InfoSubmitSuccessComponent {
  /**
   * Supplies the EmptyStateView, not a presenter; it is one input to the FeaturePresenter factory.
   */
  private Provider<EmptyStateView> presenterProvider;

  private Provider<BlankContract> serviceProvider;

  private Provider<FeaturePresenter> presenter;

  private InfoSubmitSuccessComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These two are set first because the presenter factory below takes the field values. If it
    // were created earlier, it would receive nulls.
    this.presenterProvider =
        DoubleCheck.provider(EmptyStateViewFactory.create(builder.module));
    this.serviceProvider =
        DoubleCheck.provider(EmptyStateModelFactory.create(builder.module));
    // DoubleCheck defers the factory's get() until the first request in inject, then keeps
    // returning that same FeaturePresenter.
    this.presenter =
        DoubleCheck.provider(
            FeaturePresenterFactory.create(
                builder.module, presenterProvider, serviceProvider));
  }

  @Override
  public void inject(InfoSubmitSuccessActivity target) {
    injectInfoSubmitSuccessActivity(target);
  }

  private InfoSubmitSuccessActivity injectInfoSubmitSuccessActivity(
      InfoSubmitSuccessActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private EmptyStateModule module;

    private Builder() {}

    public InfoSubmitSuccessComponent build() {
      // Throws an IllegalStateException naming EmptyStateModule when build is called before
      // setModule.
      if (module == null) {
        throw new IllegalStateException(EmptyStateModule.class.getCanonicalName() + " must be set");
      }
      return new InfoSubmitSuccessComponentImpl(this);
    }

    public Builder setModule(EmptyStateModule module) {
      // A null argument is rejected at once with NullPointerException. A second call overwrites
      // the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
