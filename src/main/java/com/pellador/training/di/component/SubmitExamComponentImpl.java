/*
 * Supplies a SubmitExamActivity with an ExamResultPresenter built from an ExamResultModule. The
 * builder must receive the module. The constructor then creates cached providers for an
 * ExamResultView2 and a CompletedExamApi, plus a presenter provider that takes both. inject
 * assigns the presenter; because DoubleCheck memoises, each component instance builds it only
 * once.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.e.a.l2.contract.CompletedExamApi;
import com.pellador.training.presenter.ExamResultPresenter;
import com.pellador.training.view.contract.ExamResultView2;
import com.pellador.training.di.factory.CompletedExamApiFactory;
import com.pellador.training.di.module.factory.ExamResultModule;
import com.pellador.training.di.factory.ExamResultPresenterFactory;
import com.pellador.training.di.factory.ExamResultViewFactory;
import com.pellador.training.mvp.view.activity.SubmitExamActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitExamComponentImpl implements SubmitExamComponent {
  /**
   * Holds an ExamResultView2 for the presenter factory despite its repository name.
   */
  private Provider<ExamResultView2> repositoryProvider;

  private Provider<CompletedExamApi> apiProvider;

  private Provider<ExamResultPresenter> presenterProvider;

  private SubmitExamComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(ExamResultViewFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(CompletedExamApiFactory.create(builder.module));
      // Must come after both assignments above; otherwise it would receive null fields as
      // providers.
      this.presenterProvider =
          DoubleCheck.provider(ExamResultPresenterFactory.create(builder.module, repositoryProvider, apiProvider));
  }

  private SubmitExamActivity injectMembers(SubmitExamActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SubmitExamActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private ExamResultModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ExamResultModule when build is called before setModule.
     */
    public SubmitExamComponent build() {
      if (module == null) {
        throw new IllegalStateException(ExamResultModule.class.getCanonicalName() + " must be set");
      }
      return new SubmitExamComponentImpl(this);
    }

    public Builder setModule(ExamResultModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
