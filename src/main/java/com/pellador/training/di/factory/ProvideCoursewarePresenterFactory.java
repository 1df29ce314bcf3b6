/*
 * Supplies a CoursewarePresenter by taking a CourseWareView and a ReportSubmitContract from two
 * providers and passing them, in that order, to ReviewModule2.createReviewItem. Each get() asks
 * both providers and the module again; whether the same objects come back depends on those
 * providers.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ReportSubmitContract;
import com.pellador.training.presenter.CoursewarePresenter;
import com.pellador.training.view.contract.CourseWareView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCoursewarePresenterFactory implements Factory<CoursewarePresenter> {
  private final ReviewModule2 module;

  private final Provider<CourseWareView> firstProvider;

  private final Provider<ReportSubmitContract> secondProvider;

  public ProvideCoursewarePresenterFactory(ReviewModule2 module,
      Provider<CourseWareView> firstProvider, Provider<ReportSubmitContract> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public CoursewarePresenter get() {
    // The view provider is queried before the model provider, so any side effects of building them
    // happen in that order.
    return provideInstance(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideCoursewarePresenterFactory create(ReviewModule2 module,
      Provider<CourseWareView> firstProvider, Provider<ReportSubmitContract> secondProvider) {
    return new ProvideCoursewarePresenterFactory(module, firstProvider, secondProvider);
  }

  /**
   * Throws NullPointerException with the message below if createReviewItem returns null.
   */
  public static CoursewarePresenter provideInstance(ReviewModule2 module,
      CourseWareView view, ReportSubmitContract model) {
    return Preconditions.checkNotNull(module.createReviewItem(view, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
