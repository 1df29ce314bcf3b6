/*
 * Builds the ExamPresenter2 for FormalExamActivity from one ProfileModule and injects it. The
 * builder demands a module. The constructor then wires three cached providers, with the
 * FormalExamView and TextActionContract providers feeding the presenter provider. Because every
 * provider is cached, one component instance hands the same presenter to each activity it injects.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.ProfileModule_ProvidePresenterFactory;
import com.pellador.training.di.factory.ProfileModule_ProvideViewFactory;
import com.pellador.training.di.factory.ProfileModule;
import com.pellador.training.di.factory.ProfileServiceFactory;
import com.pellador.training.e.a.l2.contract.TextActionContract;
import com.pellador.training.presenter.ExamPresenter2;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.FormalExamView;

import javax.inject.Provider;

/**
 * 考试信息注入器
 */
public final class FormalExamComponentImpl implements FormalExamActivityComponent {
  /**
   * Supplies the FormalExamView, not a presenter; it is one of the two inputs to the
   * ExamPresenter2 factory.
   */
  private Provider<FormalExamView> presenterProvider;

  private Provider<TextActionContract> serviceProvider;

  private Provider<ExamPresenter2> presenter;

  private FormalExamComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assign both of these before the presenter factory. That factory receives these field values,
    // so moving it above them would hand it null providers.
    this.presenterProvider =
        DoubleCheck.provider(ProfileModule_ProvideViewFactory.create(builder.module));
    this.serviceProvider =
        DoubleCheck.provider(ProfileServiceFactory.create(builder.module));
    // DoubleCheck calls the wrapped factory only on the first get() and caches the result. The
    // presenter is therefore built at the first inject and reused after that.
    this.presenter =
        DoubleCheck.provider(
            ProfileModule_ProvidePresenterFactory.create(
                builder.module, presenterProvider, serviceProvider));
  }

  @Override
  public void inject(FormalExamActivity target) {
    injectFormalExamActivity(target);
  }

  private FormalExamActivity injectFormalExamActivity(FormalExamActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private ProfileModule module;

    private Builder() {}

    public FormalExamActivityComponent build() {
      // Running build before setModule fails here with an IllegalStateException that names
      // ProfileModule.
      if (module == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      return new FormalExamComponentImpl(this);
    }

    public Builder setModule(ProfileModule module) {
      // A null module throws NullPointerException at once. Calling this again replaces the earlier
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
