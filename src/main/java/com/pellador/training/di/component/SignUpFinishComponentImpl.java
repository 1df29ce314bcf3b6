/*
 * Builds the StudyPresenter2 for SignUpFinishActivity from one StudyModule and injects it. Cached
 * BareView and StubContract providers feed a cached presenter provider. inject passes the
 * presenter to BaseActivityMembersInjector. Repeated injections on one component get the same
 * instance.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.ResultLocalSourceFactory;
import com.pellador.training.di.factory.ResultRemoteSourceFactory;
import com.pellador.training.di.factory.ResultRepositoryFactory;
import com.pellador.training.di.factory.StudyModule;
import com.pellador.training.e.a.l2.contract.StubContract;
import com.pellador.training.presenter.StudyPresenter2;
import com.pellador.training.mvp.view.activity.SignUpFinishActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.BareView;

import javax.inject.Provider;

public final class SignUpFinishComponentImpl implements SignUpFinishComponent {
  /**
   * Supplies the BareView, not a presenter; it is the view input of the presenter factory.
   */
  private Provider<BareView> presenterProvider;

  private Provider<StubContract> serviceProvider;

  private Provider<StudyPresenter2> presenter;

  private SignUpFinishComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These two must be assigned before the presenter factory, since it is constructed with their
    // field values.
    this.presenterProvider =
        DoubleCheck.provider(ResultLocalSourceFactory.create(builder.module));
    this.serviceProvider =
        DoubleCheck.provider(ResultRemoteSourceFactory.create(builder.module));
    // DoubleCheck defers building until the first get() and keeps returning that StudyPresenter2
    // afterwards.
    this.presenter =
        DoubleCheck.provider(
            ResultRepositoryFactory.create(
                builder.module, presenterProvider, serviceProvider));
  }

  @Override
  public void inject(SignUpFinishActivity target) {
    injectSignUpFinishActivity(target);
  }

  private SignUpFinishActivity injectSignUpFinishActivity(SignUpFinishActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private StudyModule module;

    private Builder() {}

    public SignUpFinishComponent build() {
      // Running build before setModule fails with an IllegalStateException naming StudyModule.
      if (module == null) {
        throw new IllegalStateException(StudyModule.class.getCanonicalName() + " must be set");
      }
      return new SignUpFinishComponentImpl(this);
    }

    public Builder setModule(StudyModule module) {
      // Null is refused with NullPointerException. A second call overwrites the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
