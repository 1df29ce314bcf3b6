/*
 * Connects CoursewareDetailActivity to a CoursewarePresenter produced from ReviewModule2. The
 * Builder takes the module through reviewModule, and build turns it into a component whose
 * constructor wires the providers once. ProvideCourseWareViewFactory and
 * ProvideCourseWareModelFactory feed their cached providers into
 * ProvideCoursewarePresenterFactory. The presenter is only built when inject runs for the first
 * time, and it is then handed to the activity through BaseActivityMembersInjector.
 */
package com.pellador.training.di.component.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.component.CoursewareDetailComponent;
import com.pellador.training.di.factory.ProvideCourseWareModelFactory;
import com.pellador.training.di.factory.ProvideCourseWareViewFactory;
import com.pellador.training.di.factory.ProvideCoursewarePresenterFactory;
import com.pellador.training.di.factory.ReviewModule2;
import com.pellador.training.e.a.l2.contract.ReportSubmitContract;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.CoursewarePresenter;
import com.pellador.training.view.contract.CourseWareView;

import javax.inject.Provider;

/**
 * Wires CoursewareDetailActivity from ReviewModule2.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class DaggerCoursewareDetailActivityComponent implements CoursewareDetailComponent {
  /**
   * Kept as a provider so that the presenter factory decides when, or whether, a view is
   * requested.
   */
  private Provider<CourseWareView> viewProvider;

  private Provider<ReportSubmitContract> modelProvider;

  private Provider<CoursewarePresenter> presenterProvider;

  private DaggerCoursewareDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // Each factory is bound to builder.module, so every object this component makes derives from
    // one ReviewModule2 instance.
    this.viewProvider = DoubleCheck.provider(ProvideCourseWareViewFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(ProvideCourseWareModelFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(ProvideCoursewarePresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(CoursewareDetailActivity activity) {
    injectCoursewareDetailActivity(activity);
  }

  private CoursewareDetailActivity injectCoursewareDetailActivity(CoursewareDetailActivity instance) {
    // Repeated inject calls on one component hand out the same presenter; a second component built
    // from the same Builder gets its own.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReviewModule2 module;

    private Builder() {}

    public CoursewareDetailComponent build() {
      if (module == null) {
        // This is reached whenever reviewModule was never called, since the Builder starts with a
        // null module.
        throw new IllegalStateException(ReviewModule2.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoursewareDetailActivityComponent(this);
    }

    public Builder reviewModule(ReviewModule2 module) {
      // A null argument fails here with NullPointerException and leaves the Builder unchanged.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
