package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.e.a.l2.contract.CompletedExamApi;
import com.pellador.training.presenter.ExamResultPresenter;
import com.pellador.training.view.contract.ExamResultView2;
import com.pellador.training.di.factory.SubmitExamModelFactory;
import com.pellador.training.di.factory.SubmitExamModule;
import com.pellador.training.di.factory.SubmitExamPresenterFactory;
import com.pellador.training.di.factory.SubmitExamViewFactory;
import com.pellador.training.mvp.view.activity.SubmitExamActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one SubmitExamActivity. DoubleCheck makes each binding a single cached instance per
 * component, so repeated injections share one presenter.
 */
public final class SubmitExamComponentImpl implements SubmitExamComponent {
  private Provider<ExamResultView2> repositoryProvider;

  private Provider<CompletedExamApi> apiProvider;

  private Provider<ExamResultPresenter> presenterProvider;

  private SubmitExamComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assign the view and api providers before the presenter factory that captures them, otherwise
   * it would be handed null.
   */
  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(SubmitExamViewFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(SubmitExamModelFactory.create(builder.module));
      this.presenterProvider =
          DoubleCheck.provider(SubmitExamPresenterFactory.create(builder.module, repositoryProvider, apiProvider));
  }

  private SubmitExamActivity injectMembers(SubmitExamActivity instance) {
    // The presenter, and through it the view and api objects, is created on the first get() only.
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SubmitExamActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private SubmitExamModule module;

    private Builder() {}

    public SubmitExamComponent build() {
      // Building without a module fails fast because no default is created.
      if (module == null) {
        throw new IllegalStateException(SubmitExamModule.class.getCanonicalName() + " must be set");
      }
      return new SubmitExamComponentImpl(this);
    }

    public Builder setModule(SubmitExamModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
