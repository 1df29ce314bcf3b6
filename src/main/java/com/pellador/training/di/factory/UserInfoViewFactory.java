/*
 * Supplies the UserInfoView that was passed to the SourceModule2 constructor, read back through
 * getSource on each get(). The same view object comes back on every call.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.UserInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoViewFactory implements Factory<UserInfoView> {
  private final SourceModule2 module;

  public UserInfoViewFactory(SourceModule2 module) {
    this.module = module;
  }

  @Override
  public UserInfoView get() {
    return provideUserInfoView(module);
  }

  public static UserInfoViewFactory create(SourceModule2 module) {
    return new UserInfoViewFactory(module);
  }

  public static UserInfoView provideUserInfoView(SourceModule2 instance) {
    // Throws a NullPointerException if the module was constructed with a null view.
    return Preconditions.checkNotNull(instance.getSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
