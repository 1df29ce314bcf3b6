/*
 * Injects an EnrollPresenter into NotJoinActivity using a VoucherModule. After build verifies the
 * module, initialize wraps the SignUpView, ExamApi and presenter factories in DoubleCheck, with
 * the presenter factory built on the two others. inject asks only the presenter provider, which
 * creates the presenter on first call and returns the same one afterwards.
 */
package com.pellador.training.di.component;

import com.pellador.training.di.factory.VoucherModule;
import com.pellador.training.di.factory.ProvideExamApiFactory;
import com.pellador.training.di.factory.ProvideSignUpViewFactory;
import com.pellador.training.di.factory.ProvideEnrollPresenterFactory;
import com.pellador.training.e.a.l2.contract.ExamApi;
import com.pellador.training.presenter.EnrollPresenter;
import com.pellador.training.mvp.view.activity.NotJoinActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.SignUpView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotJoinComponentImpl implements NotJoinComponent {
  private Provider<SignUpView> dataProvider;

  private Provider<ExamApi> apiProvider;

  private Provider<EnrollPresenter> presenterProvider;

  private NotJoinComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Ordering matters: ProvideEnrollPresenterFactory.create below takes this provider and
    // apiProvider, which would still be null if assigned later.
    this.dataProvider =
        DoubleCheck.provider(ProvideSignUpViewFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(ProvideExamApiFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(ProvideEnrollPresenterFactory.create(builder.module, dataProvider, apiProvider));
  }

  private NotJoinActivity injectActivity(NotJoinActivity instance) {

    // Cached by DoubleCheck, so all activities injected by this component instance share this
    // presenter.
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NotJoinActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private VoucherModule module;

    private Builder() {}

    public NotJoinComponent build() {
      // Requires module to have been set; module itself throws NullPointerException when given
      // null.
      if (module == null) {

        throw new IllegalStateException(VoucherModule.class.getCanonicalName() + " must be set");
      }
      return new NotJoinComponentImpl(this);
    }

    public Builder module(VoucherModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
