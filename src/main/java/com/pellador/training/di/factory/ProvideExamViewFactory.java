/*
 * Exposes the ExamView2 returned by ExamModule.getSource as a Factory binding.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.ExamView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideExamViewFactory implements Factory<ExamView2> {
  private final ExamModule module;

  public ProvideExamViewFactory(ExamModule module) {
    this.module = module;
  }

  public static ProvideExamViewFactory create(ExamModule module) {
    return new ProvideExamViewFactory(module);
  }

  public static ExamView2 proxyProvideExamView(ExamModule instance) {
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExamView2 get() {
    // getSource's result passes through checkNotNull, so a null view throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
