/*
 * Produces the QuestionApi binding from ActivityModule.provideActivityModel, which builds a new
 * NoticeApi on each call.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.QuestionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModelFactory implements Factory<QuestionApi> {
  private final ActivityModule module;

  public ActivityModelFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public QuestionApi get() {
    // Nothing is cached here, so each get() reaches the module method again. A null return is
    // turned into a NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModelFactory create(ActivityModule module) {
    return new ActivityModelFactory(module);
  }

  public static QuestionApi provideActivityModel(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
