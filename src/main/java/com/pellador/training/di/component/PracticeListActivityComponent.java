/*
 * Connects PracticeListActivity to a PracticeListPresenter built from a LessonModule2. The Builder
 * takes the module through setModule, and build() verifies it. The private constructor runs
 * initialize to wrap the PracticeListView, CollectContract and presenter factories in DoubleCheck.
 * inject hands the cached presenter to the activity.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.LessonModule2;
import com.pellador.training.di.factory.ProvidePracticeListModelFactory;
import com.pellador.training.di.module.factory.PracticeListPresenterFactory;
import com.pellador.training.di.module.factory.PracticeListViewFactory;
import com.pellador.training.e.a.l2.contract.CollectContract;
import com.pellador.training.mvp.view.activity.PracticeListActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.PracticeListPresenter;
import com.pellador.training.view.contract.PracticeListView;

import javax.inject.Provider;

/**
 * Wires PracticeListActivity from LessonModule2.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class PracticeListActivityComponent implements PracticeListComponent {
  /**
   * Only the presenter factory reads this provider, through the reference passed in initialize.
   */
  private Provider<PracticeListView> viewProvider;

  private Provider<CollectContract> modelProvider;

  private Provider<PracticeListPresenter> presenterProvider;

  /**
   * The builder is consulted once here and not kept, so reusing or changing it later leaves this
   * component untouched.
   */
  private PracticeListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    // No get() happens during initialize, so creating the component does not yet create a view or
    // model through these wrappers.
    this.viewProvider = DoubleCheck.provider(PracticeListViewFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(ProvidePracticeListModelFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(PracticeListPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(PracticeListActivity activity) {
    injectPracticeListActivity(activity);
  }

  private PracticeListActivity injectPracticeListActivity(PracticeListActivity instance) {
    // Repeated inject calls on one component all set the same PracticeListPresenter, since the
    // wrapper returns its first result.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LessonModule2 module;

    private Builder() {}

    public PracticeListComponent build() {
      // Calling build() before setModule raises IllegalStateException with LessonModule2's
      // canonical name.
      if (module == null) {
        throw new IllegalStateException(LessonModule2.class.getCanonicalName() + " must be set");
      }
      return new PracticeListActivityComponent(this);
    }

    public Builder setModule(LessonModule2 module) {
      // A null module throws NullPointerException here instead of reaching build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
