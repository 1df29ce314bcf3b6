/*
 * Gives ExamWrongActivity an ExamWrongPresenter derived from an ExamWrongModule. Callers obtain a
 * Builder, pass the module through examWrongModule and call build. The constructor runs initialize
 * once to create the providers. ProfileLocalSourceFactory supplies the view and
 * ProfileRemoteSourceFactory the model. ProfileRepositoryFactory merges the module with both into
 * the presenter. inject asks for that presenter and stores it on the activity.
 */
package com.pellador.training.di.component.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.component.ExamWrongComponent;
import com.pellador.training.di.factory.ExamWrongModule;
import com.pellador.training.di.factory.ProfileLocalSourceFactory;
import com.pellador.training.di.factory.ProfileRemoteSourceFactory;
import com.pellador.training.di.factory.ProfileRepositoryFactory;
import com.pellador.training.e.a.l2.contract.PairContract;
import com.pellador.training.mvp.view.activity.ExamWrongActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.ExamWrongPresenter;
import com.pellador.training.view.contract.ExamWrongView;

import javax.inject.Provider;

/**
 * Wires ExamWrongActivity from ExamWrongModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class DaggerExamWrongComponent implements ExamWrongComponent {
  /**
   * Read only in initialize; because it is wrapped by DoubleCheck, any number of requests for a
   * view return one object.
   */
  private Provider<ExamWrongView> viewProvider;

  private Provider<PairContract> modelProvider;

  private Provider<ExamWrongPresenter> presenterProvider;

  private DaggerExamWrongComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // The three factories share builder.module, so the module must be fully prepared before build
    // is called.
    this.viewProvider = DoubleCheck.provider(ProfileLocalSourceFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(ProfileRemoteSourceFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(ProfileRepositoryFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(ExamWrongActivity activity) {
    injectExamWrongActivity(activity);
  }

  private ExamWrongActivity injectExamWrongActivity(ExamWrongActivity instance) {
    // The presenter is created lazily on this first request and reused on every later inject
    // through this component.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ExamWrongModule module;

    private Builder() {}

    public ExamWrongComponent build() {
      if (module == null) {
        // Without examWrongModule having been called, build stops here instead of creating a
        // component.
        throw new IllegalStateException(ExamWrongModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerExamWrongComponent(this);
    }

    public Builder examWrongModule(ExamWrongModule module) {
      // Rejects null immediately, so the only null state left for build to catch is an unset
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
