/*
 * Assembles a SimplePresenter for CollectListActivity out of a SessionModule. The caller must give
 * the Builder a module before build(). The constructor then runs initialize once, which wraps the
 * view, model and presenter factories in DoubleCheck. inject passes the cached presenter to the
 * activity through BaseActivityMembersInjector.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.CourseRepositoryFactory;
import com.pellador.training.di.factory.ProvideSessionFactory;
import com.pellador.training.di.factory.ProvideSessionModelFactory;
import com.pellador.training.di.factory.SessionModule;
import com.pellador.training.e.a.l2.contract.MarkerContract;
import com.pellador.training.mvp.view.activity.CollectListActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.SimplePresenter;
import com.pellador.training.view.contract.LoadingView;

import javax.inject.Provider;

/**
 * Wires CollectListActivity from SessionModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class CollectListActivityComponent implements CollectListComponent {
  private Provider<LoadingView> viewProvider;

  private Provider<MarkerContract> modelProvider;

  private Provider<SimplePresenter> presenterProvider;

  /**
   * The builder is read only during initialize and is not stored, so later changes to it do not
   * reach this component.
   */
  private CollectListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck calls its factory only on the first get(), so initialize by itself builds no
    // view, model or presenter.
    this.viewProvider = DoubleCheck.provider(ProvideSessionModelFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(ProvideSessionFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(CourseRepositoryFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(CollectListActivity activity) {
    injectCollectListActivity(activity);
  }

  private CollectListActivity injectCollectListActivity(CollectListActivity instance) {
    // Because the provider caches its first result, a second inject on this component, even into
    // another activity, receives the same presenter instance.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SessionModule module;

    private Builder() {}

    public CollectListComponent build() {
      // Reached when build() is called before setModule, and the message starts with
      // SessionModule's canonical class name.
      if (module == null) {
        throw new IllegalStateException(SessionModule.class.getCanonicalName() + " must be set");
      }
      return new CollectListActivityComponent(this);
    }

    public Builder setModule(SessionModule module) {
      // Passing null throws a NullPointerException here, so the check in build() is hit only when
      // this setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
