/*
 * Supplies the RetrieveContract bound in CourseWareListModule: get() forwards to provideChecked,
 * which calls the module's provideImpl and throws NullPointerException if it returns null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.e.a.l2.contract.RetrieveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseWareListModelFactory implements Factory<RetrieveContract> {
  private final CourseWareListModule module;

  public CourseWareListModelFactory(CourseWareListModule module) {
    this.module = module;
  }

  @Override
  public RetrieveContract get() {
    return provideChecked(module);
  }

  public static CourseWareListModelFactory create(CourseWareListModule module) {
    return new CourseWareListModelFactory(module);
  }

  public static RetrieveContract provideChecked(
      CourseWareListModule module) {
    // provideImpl builds a new SignInRemoteSource on each call, so this factory on its own hands
    // out a fresh object for every get().
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
