/*
 * Exposes ExamModule's UserProfileView to Dagger: get() calls provideChecked, which returns
 * module.getRepository() or throws NullPointerException when it is null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.view.contract.UserProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.factory.ExamModule;

public final class UserProfileViewFactory implements Factory<UserProfileView> {
  private final ExamModule module;

  public UserProfileViewFactory(ExamModule module) {
    this.module = module;
  }

  @Override
  public UserProfileView get() {
    return provideChecked(module);
  }

  public static UserProfileViewFactory create(ExamModule module) {
    return new UserProfileViewFactory(module);
  }

  public static UserProfileView provideChecked(
      ExamModule module) {
    // The module is asked on every call; this class holds nothing but the module reference from
    // its constructor.
    return Preconditions.checkNotNull(module.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
