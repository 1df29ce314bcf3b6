/*
 * Supplies ExamModule's FormContract to Dagger: get() calls provideChecked, which returns
 * module.createStore() and throws NullPointerException when that is null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.e.a.l2.contract.FormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.factory.ExamModule;

public final class UserProfileModelFactory implements Factory<FormContract> {
  private final ExamModule module;

  public UserProfileModelFactory(ExamModule module) {
    this.module = module;
  }

  @Override
  public FormContract get() {
    return provideChecked(module);
  }

  public static UserProfileModelFactory create(ExamModule module) {
    return new UserProfileModelFactory(module);
  }

  public static FormContract provideChecked(ExamModule module) {
    // No instance is kept here; each get() calls createStore again.
    return Preconditions.checkNotNull(module.createStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
