/*
 * Supplies CourseDetailActivity with a CourseStudyPresenter made from a CartModule2 instance. A
 * caller obtains a Builder from builder(), sets the module and calls build. The constructor wires
 * three cached providers in initialize: OrderFactory yields the view, CartRemoteSourceFactory the
 * model, and OrderUseCaseFactory combines the module with both providers into the presenter.
 * inject pulls that presenter and stores it on the activity through BaseActivityMembersInjector.
 */
package com.pellador.training.di.component.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.component.CourseDetailComponent;
import com.pellador.training.di.factory.CartModule2;
import com.pellador.training.di.factory.CartRemoteSourceFactory;
import com.pellador.training.di.factory.OrderFactory;
import com.pellador.training.di.factory.OrderUseCaseFactory;
import com.pellador.training.e.a.l2.contract.ReportContract;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.CourseStudyPresenter;
import com.pellador.training.view.contract.CourseDetailView;

import javax.inject.Provider;

/**
 * Wires CourseDetailActivity from CartModule2.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class DaggerCourseDetailActivityComponent implements CourseDetailComponent {
  /**
   * Only read in initialize, where it is handed to the presenter factory; no other method touches
   * it.
   */
  private Provider<CourseDetailView> viewProvider;

  private Provider<ReportContract> modelProvider;

  private Provider<CourseStudyPresenter> presenterProvider;

  private DaggerCourseDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // All three factories read the same CartModule2 object held by the Builder.
    this.viewProvider = DoubleCheck.provider(OrderFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(CartRemoteSourceFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(OrderUseCaseFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(CourseDetailActivity activity) {
    injectCourseDetailActivity(activity);
  }

  private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
    // On the first call DoubleCheck builds the presenter under a lock; later calls reuse it, so
    // two activities injected by one component share one presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CartModule2 module;

    private Builder() {}

    public CourseDetailComponent build() {
      if (module == null) {
        // A build call without a prior setModule ends in this exception.
        throw new IllegalStateException(CartModule2.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseDetailActivityComponent(this);
    }

    public Builder setModule(CartModule2 module) {
      // A null module is refused right here, before build could ever run with it.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
