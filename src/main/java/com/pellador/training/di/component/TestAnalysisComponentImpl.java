/*
 * Provides a TestAnalysisActivity with an ExamAnalysisPresenter built from an ExamAnalysisModule.
 * The builder requires the module. The constructor creates memoised providers for an
 * ExamAnalysisView and a TextFetchContract, then one for the presenter that depends on both.
 * inject sets the presenter, so all activities injected by the same component share one presenter
 * and its inputs.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.e.a.l2.contract.TextFetchContract;
import com.pellador.training.presenter.ExamAnalysisPresenter;
import com.pellador.training.view.contract.ExamAnalysisView;
import com.pellador.training.di.factory.ExamAnalysisModelFactory;
import com.pellador.training.di.factory.ExamAnalysisModule;
import com.pellador.training.di.factory.ExamAnalysisPresenterFactory;
import com.pellador.training.di.factory.ExamAnalysisViewFactory;
import com.pellador.training.mvp.view.activity.TestAnalysisActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestAnalysisComponentImpl implements TestAnalysisComponent {
  private Provider<ExamAnalysisView> repositoryProvider;

  /**
   * Caches the TextFetchContract once per component; the presenter factory receives this provider.
   */
  private Provider<TextFetchContract> apiProvider;

  private Provider<ExamAnalysisPresenter> presenterProvider;

  private TestAnalysisComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.repositoryProvider = DoubleCheck.provider(ExamAnalysisViewFactory.create(builder.module));
      this.apiProvider = DoubleCheck.provider(ExamAnalysisModelFactory.create(builder.module));
      // Ordering matters: both provider fields above must already be set when passed here.
      this.presenterProvider =
          DoubleCheck.provider(ExamAnalysisPresenterFactory.create(builder.module, repositoryProvider, apiProvider));
  }

  private TestAnalysisActivity injectMembers(TestAnalysisActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TestAnalysisActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private ExamAnalysisModule module;

    private Builder() {}

    /**
     * Fails with IllegalStateException when the module was not supplied; nothing defaults it.
     */
    public TestAnalysisComponent build() {
      if (module == null) {
        throw new IllegalStateException(ExamAnalysisModule.class.getCanonicalName() + " must be set");
      }
      return new TestAnalysisComponentImpl(this);
    }

    public Builder setModule(ExamAnalysisModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
