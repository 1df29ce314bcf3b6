/*
 * Returns the ExamResultView from ReviewModule.provideExamResultView, using the stored module in
 * get() or a passed module in proxyProvide. If the module gives null, Preconditions.checkNotNull
 * throws a NullPointerException with the fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.ExamResultView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewModule_ProvideExamResultViewFactory implements Factory<ExamResultView> {
  private final ReviewModule module;

  public ReviewModule_ProvideExamResultViewFactory(ReviewModule module) {
    this.module = module;
  }

  public static ReviewModule_ProvideExamResultViewFactory create(ReviewModule module) {
    return new ReviewModule_ProvideExamResultViewFactory(module);
  }

  public static ExamResultView proxyProvide(ReviewModule module) {
    return Preconditions.checkNotNull(module.provideExamResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExamResultView get() {
    // Asks the module on every call, and the view is not held here.
    return Preconditions.checkNotNull(this.module.provideExamResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
