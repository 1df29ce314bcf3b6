/*
 * Implements ExamAllComponent with concrete provider wiring. A Builder takes an ExamModule through
 * module(...), and build() creates the component. initialize then wraps the ExamView2, AccountApi
 * and ExamPresenter4 factories in DoubleCheck. inject gives ExamAllActivity the cached presenter.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.AccountApiFactory;
import com.pellador.training.di.factory.ExamModule;
import com.pellador.training.di.factory.ProvideExamPresenterFactory;
import com.pellador.training.di.factory.ProvideExamViewFactory;
import com.pellador.training.e.a.l2.contract.AccountApi;
import com.pellador.training.mvp.view.activity.ExamAllActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.ExamPresenter4;
import com.pellador.training.view.contract.ExamView2;

import javax.inject.Provider;

/**
 * Wires ExamAllActivity from ExamModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class ExamAllComponentImpl implements ExamAllComponent {
  private Provider<ExamView2> viewProvider;

  /**
   * This is used only as an input to the presenter factory, and the activity never receives it
   * directly.
   */
  private Provider<AccountApi> modelProvider;

  private Provider<ExamPresenter4> presenterProvider;

  private ExamAllComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // No instance is made here, because the wrappers defer to their factories until a get() call.
    this.viewProvider = DoubleCheck.provider(ProvideExamViewFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(AccountApiFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(ProvideExamPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(ExamAllActivity activity) {
    injectExamAllActivity(activity);
  }

  private ExamAllActivity injectExamAllActivity(ExamAllActivity instance) {
    // Each inject on the same component reuses the one ExamPresenter4, so a fresh presenter needs
    // a new component from build().
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ExamModule module;

    private Builder() {}

    public ExamAllComponent build() {
      // build() without module(...) throws IllegalStateException naming ExamModule.
      if (module == null) {
        throw new IllegalStateException(ExamModule.class.getCanonicalName() + " must be set");
      }
      return new ExamAllComponentImpl(this);
    }

    public Builder module(ExamModule module) {
      // Null is refused with NullPointerException. Returning this lets module(...) and build() be
      // chained.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
