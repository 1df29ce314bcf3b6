/*
 * Supplies WrongQuestionActivity with a WrongQuestionPresenter drawn from a ReviewModule.
 * Builder.module stores the module and build checks it. The constructor's initialize then wraps an
 * ExamResultView factory, a SyncContract factory and the presenter factory in DoubleCheck, with
 * the presenter provider depending on the other two. inject reads the presenter, which is made
 * once and then cached, so one component hands every injected activity the same object.
 */
package com.pellador.training.di.component;

import com.pellador.training.di.factory.ReviewModule;
import com.pellador.training.di.factory.ReviewModule_ProvideContractFactory;
import com.pellador.training.di.factory.ReviewModule_ProvideExamResultViewFactory;
import com.pellador.training.di.factory.ReviewModule_ProvideWrongQuestionPresenterFactory;
import com.pellador.training.e.a.l2.contract.SyncContract;
import com.pellador.training.presenter.WrongQuestionPresenter;
import com.pellador.training.mvp.view.activity.WrongQuestionActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.ExamResultView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrongQuestionComponentImpl implements WrongQuestionComponent {
  private Provider<ExamResultView> dataProvider;

  private Provider<SyncContract> apiProvider;

  private Provider<WrongQuestionPresenter> presenterProvider;

  private WrongQuestionComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Placed before presenterProvider because
    // ReviewModule_ProvideWrongQuestionPresenterFactory.create takes this provider and
    // apiProvider; swapping the order would give it null.
    this.dataProvider =
        DoubleCheck.provider(ReviewModule_ProvideExamResultViewFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(ReviewModule_ProvideContractFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(ReviewModule_ProvideWrongQuestionPresenterFactory.create(builder.module, dataProvider, apiProvider));
  }

  private WrongQuestionActivity injectActivity(WrongQuestionActivity instance) {

    // The first get builds the presenter; later gets return the memoized instance.
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WrongQuestionActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private ReviewModule module;

    private Builder() {}

    public WrongQuestionComponent build() {
      // Reached only when module was never set; build then throws IllegalStateException naming
      // ReviewModule.
      if (module == null) {

        throw new IllegalStateException(ReviewModule.class.getCanonicalName() + " must be set");
      }
      return new WrongQuestionComponentImpl(this);
    }

    public Builder module(ReviewModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
