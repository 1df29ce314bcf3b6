/*
 * Supplies CoursewareListActivity with a CourseListPresenter built from a CourseWareListModule.
 * The calls must come in the order builder(), then setModule, then build(). The constructor runs
 * initialize once to create the cached providers. inject later pulls the presenter and stores it
 * on the activity via BaseActivityMembersInjector.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.CourseListPresenterFactory;
import com.pellador.training.di.module.factory.CourseWareListModelFactory;
import com.pellador.training.di.module.factory.CourseWareListModule;
import com.pellador.training.di.module.factory.CourseWareListViewFactory;
import com.pellador.training.e.a.l2.contract.RetrieveContract;
import com.pellador.training.mvp.view.activity.CoursewareListActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.CourseListPresenter;
import com.pellador.training.view.contract.CourseWareListView;

import javax.inject.Provider;

/**
 * Wires CoursewareListActivity from CourseWareListModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class CoursewareListActivityComponent implements CoursewareListComponent {
  private Provider<CourseWareListView> viewProvider;

  private Provider<RetrieveContract> modelProvider;

  private Provider<CourseListPresenter> presenterProvider;

  /**
   * initialize is the only work done at construction, and it makes no get() call on any provider.
   */
  private CoursewareListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    this.viewProvider = DoubleCheck.provider(CourseWareListViewFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(CourseWareListModelFactory.create(builder.module));
    // The presenter factory is handed the same DoubleCheck wrappers held in the fields, so every
    // read through it sees one cached view and one cached model.
    this.presenterProvider =
        DoubleCheck.provider(CourseListPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(CoursewareListActivity activity) {
    injectCoursewareListActivity(activity);
  }

  private CoursewareListActivity injectCoursewareListActivity(CoursewareListActivity instance) {
    // The first call sets off the DoubleCheck chain, and later calls return the presenter already
    // cached. inject ignores the activity returned here.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CourseWareListModule module;

    private Builder() {}

    public CoursewareListComponent build() {
      // Guards against build() without a module. The exception text is the module's canonical name
      // followed by " must be set".
      if (module == null) {
        throw new IllegalStateException(CourseWareListModule.class.getCanonicalName() + " must be set");
      }
      // Each build() makes a new component with fresh caches, so two components built from one
      // builder share the module but not the presenter.
      return new CoursewareListActivityComponent(this);
    }

    public Builder setModule(CourseWareListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
