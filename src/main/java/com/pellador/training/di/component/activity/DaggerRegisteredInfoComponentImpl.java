/*
 * Provides RegisteredInfoActivity with a RegisteredInfoPresenter derived from a TaskModule. A
 * Builder takes the module through setModule, and build passes the Builder to the constructor,
 * which wires the providers once. ProvideTaskModelFactory supplies the view and
 * ProvideTaskServiceFactory the model. SubmitRepositoryFactory receives the module plus both
 * cached providers and creates the presenter. inject pulls that presenter and places it on the
 * activity.
 */
package com.pellador.training.di.component.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.component.RegisteredInfoComponent;
import com.pellador.training.di.factory.ProvideTaskModelFactory;
import com.pellador.training.di.factory.ProvideTaskServiceFactory;
import com.pellador.training.di.factory.SubmitRepositoryFactory;
import com.pellador.training.di.factory.TaskModule;
import com.pellador.training.e.a.l2.contract.EntryLoadContract;
import com.pellador.training.mvp.view.activity.RegisteredInfoActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.RegisteredInfoPresenter;
import com.pellador.training.view.contract.RegisteredInfoView;

import javax.inject.Provider;

/**
 * Wires RegisteredInfoActivity from TaskModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class DaggerRegisteredInfoComponentImpl implements RegisteredInfoComponent {
  /**
   * Handed to the presenter factory as a provider, so view creation waits until that factory
   * requests it.
   */
  private Provider<RegisteredInfoView> viewProvider;

  private Provider<EntryLoadContract> modelProvider;

  private Provider<RegisteredInfoPresenter> presenterProvider;

  private DaggerRegisteredInfoComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // Each factory is given builder.module, so a single TaskModule backs everything this component
    // builds.
    this.viewProvider = DoubleCheck.provider(ProvideTaskModelFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(ProvideTaskServiceFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(SubmitRepositoryFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(RegisteredInfoActivity activity) {
    injectRegisteredInfoActivity(activity);
  }

  private RegisteredInfoActivity injectRegisteredInfoActivity(RegisteredInfoActivity instance) {
    // The first call builds and caches the presenter; later calls on the same component return it
    // unchanged.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TaskModule module;

    private Builder() {}

    public RegisteredInfoComponent build() {
      if (module == null) {
        // When setModule was never called, build throws here and no component is created.
        throw new IllegalStateException(TaskModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisteredInfoComponentImpl(this);
    }

    public Builder setModule(TaskModule module) {
      // Rejects null at once, so the module field is null only on a Builder that setModule never
      // touched.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
