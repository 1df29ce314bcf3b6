/*
 * Returns the ExamView given by DataModule.provideExamView, via get() on a stored module or
 * proxyProvide with a module argument. A null view throws a NullPointerException with the fixed
 * message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.ExamView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideExamViewFactory implements Factory<ExamView> {
  private final DataModule module;

  public DataModule_ProvideExamViewFactory(DataModule module) {
    this.module = module;
  }

  public static DataModule_ProvideExamViewFactory create(DataModule module) {
    return new DataModule_ProvideExamViewFactory(module);
  }

  public static ExamView proxyProvide(DataModule module) {
    return Preconditions.checkNotNull(module.provideExamView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExamView get() {
    // Goes back to the module on each call rather than caching the view.
    return Preconditions.checkNotNull(this.module.provideExamView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
