/*
 * Injects CollectActivity with a ListPresenter and a GridLayoutManager, both derived from one
 * ContextModule. initialize sets up five DoubleCheck-cached providers in two chains: the view and
 * contract providers feed the presenter provider, and the Context provider feeds the layout
 * manager provider. inject reads the end of each chain. Each object is built lazily on first get
 * and then reused for the life of the component.
 */
package com.pellador.training.di.component;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pellador.training.di.factory.CategoryViewFactory;
import com.pellador.training.di.factory.CategoryModelFactory;
import com.pellador.training.di.factory.ContextModule_ProvideContextFactory;
import com.pellador.training.di.factory.ContextModule;
import com.pellador.training.di.factory.GridLayoutManagerFactory;
import com.pellador.training.di.factory.ContextModule_ProvideDataSourceFactory;
import com.pellador.training.e.a.l2.contract.RecordContract;
import com.pellador.training.presenter.ListPresenter;
import com.pellador.training.mvp.view.activity.CollectActivity;
import com.pellador.training.mvp.view.activity.CollectActivityInjector;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.CategoryView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectComponentImpl implements CollectComponent {
  private Provider<CategoryView> dataProvider;

  private Provider<RecordContract> apiProvider;

  private Provider<ListPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<GridLayoutManager> layoutManagerProvider;

  private CollectComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // These two must be assigned before presenterProvider, whose factory receives them as
    // arguments.
    this.dataProvider =
        DoubleCheck.provider(CategoryViewFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(CategoryModelFactory.create(builder.module));

    // The presenter chain does not touch contextProvider, so this step can come before the Context
    // is set up.
    this.presenterProvider =
        DoubleCheck.provider(ContextModule_ProvideDataSourceFactory.create(builder.module, dataProvider, apiProvider));

    // Must be assigned before layoutManagerProvider, which is built on top of it.
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.module));

    // The layout manager is cached too, so every inject through one component passes the same
    // GridLayoutManager instance.
    this.layoutManagerProvider =
        DoubleCheck.provider(GridLayoutManagerFactory.create(builder.module, contextProvider));
  }

  private CollectActivity injectActivity(CollectActivity instance) {

    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    // Unlike most components here, a second dependency is injected: the cached layout manager goes
    // to CollectActivityInjector.
    CollectActivityInjector.injectManager(instance, layoutManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(CollectActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private ContextModule module;

    private Builder() {}

    public CollectComponent build() {
      // Fails with IllegalStateException if module was never called.
      if (module == null) {

        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new CollectComponentImpl(this);
    }

    public Builder module(ContextModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
